/*
 * Binds a device-pairing screen to a shared base type. The constructor maps the inflated tree into
 * 20 slots and passes nineteen of them up to PrinoTecScanForDeviceBinding, among them a view
 * flipper, a device recycler view, three buttons, two progress bars and a dots loader. Slot 0 is
 * kept as the root LinearLayout. No variables are bound, so the binding lifecycle reduces to a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.agrawalsuneet.dotsloader.loaders.TashieLoader;
import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public class PairingFragmentBinding extends PrinoTecScanForDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    // Maps each view id to its slot in the bound-views array.
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 19 are given out one per id with none shared, so adding a view means
        // extending both this map and the slot count passed to mapBindings.
        viewIdMap.put(R.id.setup_layout, 1);
        viewIdMap.put(R.id.plus, 2);
        viewIdMap.put(R.id.health_box_icon, 3);
        viewIdMap.put(R.id.cat_collar_icon, 4);
        viewIdMap.put(R.id.progress_bar, 5);
        viewIdMap.put(R.id.flipper, 6);
        viewIdMap.put(R.id.get_ready_title, 7);
        viewIdMap.put(R.id.get_ready_desc, 8);
        viewIdMap.put(R.id.searching_layout, 9);
        viewIdMap.put(R.id.main_title, 10);
        viewIdMap.put(R.id.searching, 11);
        viewIdMap.put(R.id.devices_found_title, 12);
        viewIdMap.put(R.id.pairing_device_found_recycler_view, 13);
        viewIdMap.put(R.id.error_text, 14);
        viewIdMap.put(R.id.button_layout, 15);
        viewIdMap.put(R.id.scan_button, 16);
        viewIdMap.put(R.id.negative_button, 17);
        viewIdMap.put(R.id.positive_button, 18);
        viewIdMap.put(R.id.progress_bar_loading, 19);
    }
    /**
     * Nonzero means pending; the value stays -1 only until invalidateAll in the constructor sets
     * it to 1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout3;

    public PairingFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 20 slots: the 19 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }

    private PairingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The order is the base constructor's, not slot order: it opens with button_layout (slot
        // 15) and ends with setup_layout (slot 1). Each cast must therefore match the id map slot
        // of that view.
        super(bindingComponent, root, 0, (ConstraintLayout) views[15], (RelativeLayout) views[4], (TextView) views[12],
                (TextView) views[14], (ViewFlipper) views[6], (TextView) views[8], (TextView) views[7],
                (RelativeLayout) views[3], (TextView) views[10], (MaterialButton) views[17],
                (RecyclerView) views[13], (ImageView) views[2], (MaterialButton) views[18],
                (ProgressBar) views[5], (ProgressBar) views[19], (MaterialButton) views[16],
                (TashieLoader) views[11], (ConstraintLayout) views[9], (ConstraintLayout) views[1]);
        // Slot 0 holds the root; its tag is cleared before setRootTag links the root view to this
        // binding.
        this.rootLayout3 = (android.widget.LinearLayout) views[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so a rebind is scheduled as soon as it is created.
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
            // Reports pending work from construction until executeBindings runs.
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
            // Nothing is bound, so this only clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
