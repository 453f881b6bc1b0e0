/*
 * Concrete binding for the sleep-hours card, which holds no variables or expressions. The
 * constructor has the library resolve the views into a twelve-slot array, hands slots 1 to 11 to
 * SleepHoursBaseBinding in the order its constructor expects, and keeps slot 0, the root card. A
 * single dirty-flag word tracks whether a rebind is pending. Construction marks it dirty and
 * schedules a rebind, and executeBindings only clears it, since there is nothing to write to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.tordavio.wagz.R;

public class SleepHoursBinding extends SleepHoursBaseBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Maps each child view ID to its slot in the bindings array. Slot 0 is reserved for the root
     * view, so the array needs 12 entries for these 11 IDs.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CardView cardView;
    /**
     * Starts at -1, with every bit set, so the binding reads as pending even before the
     * constructor calls invalidateAll. A value of 0 means there is nothing to rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.sleep_title, 1);
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.sleep_image, 3);
        sViewsWithIds.put(R.id.sleep_hours, 4);
        sViewsWithIds.put(R.id.sleep_hours_percent_change, 5);
        sViewsWithIds.put(R.id.sleep_hours_percent_interval_change, 6);
        sViewsWithIds.put(R.id.interval_group, 7);
        sViewsWithIds.put(R.id.interval_days_7, 8);
        sViewsWithIds.put(R.id.interval_days_14, 9);
        sViewsWithIds.put(R.id.interval_days_30, 10);
        sViewsWithIds.put(R.id.interval_days_45, 11);
    }

    public SleepHoursBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings must be at least one more than the highest slot in
        // sViewsWithIds, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    private SleepHoursBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 2, the
        // chart, comes first, and slot 8, the 7-day button, comes after 9, 10 and 11. Swapping two
        // same-typed slots would still compile and run but would wire the wrong view.
        super(bindingComponent, root, 0
                , (com.github.mikephil.charting.charts.PieChart) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        // Clearing the tag removes the marker the library used to find this view during mapping,
        // before setRootTag attaches the binding to root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit; any nonzero value makes hasPendingBindings report true until
            // executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so every id is accepted and nothing is stored or rebound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, because there are no expressions whose results would need to
            // be applied to the views.
            this.mDirtyFlags = 0;
        }
    }
}
