package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class CompanionCardBindingImpl extends CompanionCardBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.companion_time_hours, 1);
        sViewsWithIds.put(R.id.companion_time_hours_percent_change, 2);
        sViewsWithIds.put(R.id.companion_time_icon, 3);
        sViewsWithIds.put(R.id.help, 4);
        sViewsWithIds.put(R.id.interval_days_14, 5);
        sViewsWithIds.put(R.id.interval_days_30, 6);
        sViewsWithIds.put(R.id.interval_days_45, 7);
        sViewsWithIds.put(R.id.interval_days_7, 8);
        sViewsWithIds.put(R.id.companion_time_hours_percent_interval_change, 9);
        sViewsWithIds.put(R.id.interval_group, 10);
        sViewsWithIds.put(R.id.chart, 11);
    }
    @NonNull
    private final android.view.View mboundView0;

    public CompanionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CompanionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[11]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
