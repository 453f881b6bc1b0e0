/*
 * Binds a large history-map layout to a data-binding object with no variables. The layout holds a
 * view flipper, a map container, mode buttons, legend cards with checkboxes, heatmap interval
 * toggles, a timeline with a range slider and date navigation, and a loading view. The static
 * table gives each of 52 ids a slot, and mapBindings fills a 53-slot array with the found views
 * and the root at slot 0. The constructor passes them to the superclass in its parameter order.
 * After construction only the dirty flag changes: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class MapSettingsBindingImpl extends FragmentRalsaVioHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 52 without gaps, so the size passed to mapBindings is 53. Adding a
        // view means adding a slot here, raising that size and adding a matching cast in the
        // superclass call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flipper, 1);
        // This id and the ones at slots 30 and 51 come from library R classes rather than the
        // app's, so those lookups depend on ids the libraries define.
        sViewsWithIds.put(com.zendesk.sdk.R.id.top, 2);
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.modes_container, 4);
        sViewsWithIds.put(R.id.btn_activity, 5);
        sViewsWithIds.put(R.id.btn_heatmap, 6);
        sViewsWithIds.put(R.id.actions, 7);
        sViewsWithIds.put(R.id.btn_toggle_help_legend, 8);
        sViewsWithIds.put(R.id.btn_toggle_map_mode, 9);
        sViewsWithIds.put(R.id.history_legend_container, 10);
        sViewsWithIds.put(R.id.history_legend_title, 11);
        sViewsWithIds.put(R.id.gps_point, 12);
        sViewsWithIds.put(R.id.gps_checkbox, 13);
        sViewsWithIds.put(R.id.gps_separator, 14);
        sViewsWithIds.put(R.id.walk_point, 15);
        sViewsWithIds.put(R.id.walk_checkbox, 16);
        sViewsWithIds.put(R.id.walk_separator, 17);
        sViewsWithIds.put(R.id.low_accuracy, 18);
        sViewsWithIds.put(R.id.low_accuracy_checkbox, 19);
        sViewsWithIds.put(R.id.low_accuracy_separator, 20);
        sViewsWithIds.put(R.id.geofence_correction, 21);
        sViewsWithIds.put(R.id.geofence_checkbox, 22);
        sViewsWithIds.put(R.id.geofence_separator, 23);
        sViewsWithIds.put(R.id.ok, 24);
        sViewsWithIds.put(R.id.cancel, 25);
        sViewsWithIds.put(R.id.heatmap_legend_container, 26);
        sViewsWithIds.put(R.id.legend_title, 27);
        sViewsWithIds.put(R.id.close_heatmap_legend, 28);
        sViewsWithIds.put(R.id.legend_image, 29);
        sViewsWithIds.put(androidx.media.R.id.icon, 30);
        sViewsWithIds.put(R.id.bottom_layout, 31);
        sViewsWithIds.put(R.id.heatmap_interval_container, 32);
        sViewsWithIds.put(R.id.interval_days_1, 33);
        sViewsWithIds.put(R.id.interval_days_7, 34);
        sViewsWithIds.put(R.id.interval_days_14, 35);
        sViewsWithIds.put(R.id.timeline_container, 36);
        sViewsWithIds.put(R.id.play, 37);
        sViewsWithIds.put(R.id.range_slider, 38);
        sViewsWithIds.put(R.id.history_12am_start, 39);
        sViewsWithIds.put(R.id.history_6am, 40);
        sViewsWithIds.put(R.id.history_12pm, 41);
        sViewsWithIds.put(R.id.history_6pm, 42);
        sViewsWithIds.put(R.id.history_12am_end, 43);
        sViewsWithIds.put(R.id.guideline_25, 44);
        sViewsWithIds.put(R.id.guideline_50, 45);
        sViewsWithIds.put(R.id.guideline_75, 46);
        sViewsWithIds.put(R.id.separator, 47);
        sViewsWithIds.put(R.id.date, 48);
        sViewsWithIds.put(R.id.next, 49);
        sViewsWithIds.put(R.id.prev, 50);
        sViewsWithIds.put(com.zendesk.sdk.R.id.loading_view, 51);
        sViewsWithIds.put(R.id.progress_bar, 52);
    }

    public MapSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private MapSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the superclass there are no observed fields. The casts follow the
        // superclass constructor's parameter order, not slot order: slot 7 comes first and slot 0,
        // the root constraint layout, is ninth. The interval buttons are passed as slots 33, 35
        // and 34, that is days_1, days_14 and days_7. The hour labels are passed as slots 43, 39,
        // 41, 40 and 42. A cast to a type the found view does not have throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ViewFlipper) bindings[1]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ProgressBar) bindings[52]
            , (com.tordavio.client.ui.widget.ThreeValueRangeSlider) bindings[38]
            , (android.view.View) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            );
        // Clears the root's tag. setRootTag then stores this binding on the root view so the
        // binding can be found from the view.
        this.infoLayout.setTag(null);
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
        // Reads the flag under the same lock the writers hold, so a flag set on one thread is seen
        // by the thread that checks it.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
