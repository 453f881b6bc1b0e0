/*
 * Binds a view tree whose root is a LinearLayout to a base binding that holds seventeen of its
 * child views. The static viewIdMap gives each child id a slot from 1 to 17, and mapBindings fills
 * an 18-slot array with the root at slot 0. The private constructor then casts each slot into the
 * base constructor. The class holds no variables and observes no fields, so its only state is
 * dirtyFlags, which invalidateAll sets and executeBindings clears, both under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class DevicePairingBinding extends DevicePairingBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * call to invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.setup_layout, 1);
        viewIdMap.put(R.id.animation_view, 2);
        viewIdMap.put(R.id.device_icon, 3);
        viewIdMap.put(R.id.progress_bar, 4);
        viewIdMap.put(R.id.flipper, 5);
        viewIdMap.put(R.id.searching_layout, 6);
        viewIdMap.put(R.id.main_title, 7);
        viewIdMap.put(R.id.searching, 8);
        viewIdMap.put(R.id.devices_found_title, 9);
        viewIdMap.put(R.id.devices_found_desc, 10);
        viewIdMap.put(R.id.pairing_device_found_recycler_view, 11);
        viewIdMap.put(R.id.error_text, 12);
        viewIdMap.put(R.id.button_layout, 13);
        viewIdMap.put(R.id.negative_button, 14);
        viewIdMap.put(R.id.positive_button, 15);
        viewIdMap.put(R.id.progress_bar_loading, 16);
        viewIdMap.put(R.id.tv_title, 17);
    }

    public DevicePairingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at slot 0 plus the seventeen mapped ids, so adding an id
        // to the map means raising this number too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    private DevicePairingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that viewIdMap assigned to that id, so renumbering the map
        // means changing these indices as well. A view of another class at a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ViewFlipper) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ProgressBar) bindings[16]
                , (com.agrawalsuneet.dotsloader.loaders.TashieLoader) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[17]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has located the views, and setRootTag then
        // lets this binding be found again from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once before the
        // views are first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // With nothing to bind, running the bindings only clears the flag, which keeps
            // hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
