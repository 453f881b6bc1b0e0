/*
 * Concrete binding for a layout rooted at a CardView. The static table maps each child view id to
 * a slot, mapBindings fills a 13-slot array from the inflated tree, and the private constructor
 * casts the slots into the parent class's fields. The layout has no variables or observed fields,
 * so the dirty-flag methods only track whether a rebind is pending, and executeBindings has
 * nothing to apply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordavio.wagz.R;

public class FitUnitsBindingImpl extends FitUnitsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 is kept for
        // the root, which is why 12 ids lead to an array of 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fit_units_title, 1);
        sViewsWithIds.put(R.id.help, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.fit_units_image, 4);
        sViewsWithIds.put(R.id.fit_units_score, 5);
        sViewsWithIds.put(R.id.fit_units_percent_change, 6);
        sViewsWithIds.put(R.id.fit_units_percent_interval_change, 7);
        sViewsWithIds.put(R.id.interval_group, 8);
        sViewsWithIds.put(R.id.interval_days_7, 9);
        sViewsWithIds.put(R.id.interval_days_14, 10);
        sViewsWithIds.put(R.id.interval_days_30, 11);
        sViewsWithIds.put(R.id.interval_days_45, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FitUnitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FitUnitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The slots are cast in the order the parent constructor's
        // parameters expect, not in slot order; for example, slot 3 comes first, as the PieChart.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the layout placed on the root. setRootTag then stores this binding on the
        // root view so the view can lead back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps writes to mDirtyFlags consistent with the reads in
        // hasPendingBindings and the reset in executeBindings when they run on other threads.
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

    /**
     * Stores nothing and returns true for any variableId.
     */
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
    /**
     * Set to all bits after super returns. The constructor's invalidateAll then replaces it with
     * 1, and executeBindings sets it to 0, after which hasPendingBindings returns false until the
     * next invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
