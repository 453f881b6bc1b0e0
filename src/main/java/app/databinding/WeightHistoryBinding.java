/*
 * Binds a card showing a weight chart: an icon, title and history texts, a line chart, five label
 * texts and a toggle group of four interval buttons. All of them are passed into
 * WeightHistoryBindingBase with no data expressions. The constructor gathers the root and 14
 * id-mapped views into a 15-slot array, tags the root and marks the binding dirty. After that,
 * passes only clear mDirtyFlags, so hasPendingBindings is true from construction until the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.media.R;

import com.github.mikephil.charting.charts.LineChart;

public class WeightHistoryBinding extends WeightHistoryBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This id is read through the R class imported in this file, while the other ids name a
        // resource class in full. Slot 1 receives whichever view carries this numeric id.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.tordavio.wagz.R.id.weight_title, 2);
        sViewsWithIds.put(com.tordavio.wagz.R.id.weight_history, 3);
        sViewsWithIds.put(com.tordavio.wagz.R.id.chart, 4);
        sViewsWithIds.put(com.tordavio.wagz.R.id.label_1, 5);
        sViewsWithIds.put(com.tordavio.wagz.R.id.label_2, 6);
        sViewsWithIds.put(com.tordavio.wagz.R.id.label_3, 7);
        sViewsWithIds.put(com.tordavio.wagz.R.id.label_4, 8);
        sViewsWithIds.put(com.tordavio.wagz.R.id.label_5, 9);
        // The interval group fills slot 10, and its four buttons take slots 11 to 14 in the order
        // week 1, month 1, month 3, month 6.
        sViewsWithIds.put(com.tordavio.wagz.R.id.interval_group, 10);
        sViewsWithIds.put(com.tordavio.wagz.R.id.interval_week_1, 11);
        sViewsWithIds.put(com.tordavio.wagz.R.id.interval_month_1, 12);
        sViewsWithIds.put(com.tordavio.wagz.R.id.interval_month_3, 13);
        sViewsWithIds.put(com.tordavio.wagz.R.id.interval_month_6, 14);
    }

    @NonNull
    private final CardView mRootCard;

    private long mDirtyFlags = -1L;

    public WeightHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 mapped ids plus the root card at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private WeightHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order: the chart from slot 4 comes first,
        // then the icon from slot 1 and the group from slot 10. The buttons arrive as slots 12,
        // 13, 14 and then 11, so month 1, month 3 and month 6 precede week 1.
        super(bindingComponent, root, 0
                , (LineChart) bindings[4], (android.widget.ImageView) bindings[1], (com.google.android.material.button.MaterialButtonToggleGroup) bindings[10], (com.google.android.material.button.MaterialButton) bindings[12], (com.google.android.material.button.MaterialButton) bindings[13], (com.google.android.material.button.MaterialButton) bindings[14], (com.google.android.material.button.MaterialButton) bindings[11], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
        );
        this.mRootCard = (CardView) bindings[0];
        // Clears the tag mapBindings matched on the card before setRootTag stores this binding on
        // the root view.
        this.mRootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x1; any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and keeps nothing, so setting a variable has no effect on this
        // card.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever triggers a rebind of this card.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
