/*
 * Binds a health-stats settings screen to a shared base type. The constructor maps the inflated
 * tree into 29 slots and passes an app bar, a toolbar, a scroll view, a box layout and twelve
 * checkbox/error-text pairs up to PetCustomizeDashboardSettingsBinding. It keeps the root
 * LinearLayout for itself. No variables are bound, so executeBindings only clears the dirty state
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

public class HealthStatsBinding extends PetCustomizeDashboardSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    // Maps each view id to its slot in the bound-views array.
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each stat takes two adjacent slots, the checkbox and then its error text. The one
        // exception is health_box_layout at slot 20, which sits between the temperature pair and
        // the weight pair.
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.scroll_view, 3);
        viewIdMap.put(R.id.hh_score, 4);
        viewIdMap.put(R.id.hh_score_error, 5);
        viewIdMap.put(R.id.activity_hours, 6);
        viewIdMap.put(R.id.activity_hours_error, 7);
        viewIdMap.put(R.id.steps, 8);
        viewIdMap.put(R.id.steps_error, 9);
        viewIdMap.put(R.id.fit_units, 10);
        viewIdMap.put(R.id.fit_units_error, 11);
        viewIdMap.put(R.id.sleep_time, 12);
        viewIdMap.put(R.id.sleep_time_error, 13);
        viewIdMap.put(R.id.companion_time, 14);
        viewIdMap.put(R.id.companion_time_error, 15);
        viewIdMap.put(R.id.distance, 16);
        viewIdMap.put(R.id.distance_error, 17);
        viewIdMap.put(R.id.temperature, 18);
        viewIdMap.put(R.id.temperature_error, 19);
        viewIdMap.put(R.id.health_box_layout, 20);
        viewIdMap.put(R.id.weight, 21);
        viewIdMap.put(R.id.weight_error, 22);
        viewIdMap.put(R.id.visits, 23);
        viewIdMap.put(R.id.visits_error, 24);
        viewIdMap.put(R.id.most_recent, 25);
        viewIdMap.put(R.id.most_recent_error, 26);
        viewIdMap.put(R.id.time_in_box, 27);
        viewIdMap.put(R.id.time_in_box_error, 28);
    }
    /**
     * Nonzero means bindings are pending; -1 covers the window before invalidateAll sets the value
     * to 1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HealthStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 29 is one more than the highest slot in the id map (28), which leaves slot 0 for the
        // root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts, viewIdMap));
    }

    private HealthStatsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The arguments follow the base constructor's order, not slot order. They open with
        // activity hours (slots 6 and 7) and then the app bar (slot 1), so each cast must match
        // the slot that the id map gives that view.
        super(bindingComponent, root, 0, (MaterialCheckBox) views[6], (TextView) views[7], (AppBarLayout) views[1],
                (MaterialCheckBox) views[14], (TextView) views[15], (MaterialCheckBox) views[16],
                (TextView) views[17], (MaterialCheckBox) views[10], (TextView) views[11],
                (LinearLayout) views[20], (MaterialCheckBox) views[4], (TextView) views[5],
                (MaterialCheckBox) views[25], (TextView) views[26], (ScrollView) views[3],
                (MaterialCheckBox) views[12], (TextView) views[13], (MaterialCheckBox) views[8],
                (TextView) views[9], (MaterialCheckBox) views[18], (TextView) views[19],
                (MaterialCheckBox) views[27], (TextView) views[28], (Toolbar) views[2],
                (MaterialCheckBox) views[23], (TextView) views[24], (MaterialCheckBox) views[21],
                (TextView) views[22]);
        this.rootLayout = (android.widget.LinearLayout) views[0];
        // Clears the tag that the root carried from inflation before setRootTag links the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
            if (dirtyFlags != 0) {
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
            // With no variables, clearing the flags is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
}
