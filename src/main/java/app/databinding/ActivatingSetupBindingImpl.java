/*
 * Connects the activation-setup layout to the view fields of FragmentActivateDeviceBinding. A
 * fixed table maps view ids to array slots, mapBindings uses it to gather the root and thirteen
 * views into one array, and the private constructor casts each slot into a superclass field. The
 * binding declares no variables and observes no fields, so its only state is mDirtyFlags.
 * invalidateAll sets that flag, hasPendingBindings reads it and executeBindings clears it, each
 * under the object's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class ActivatingSetupBindingImpl extends FragmentActivateDeviceBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot in the bindings array. Slot 0 is kept for the root, so these ids use
        // 1 to 13, and a new id needs a new slot and a size above 14 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activating_setup_animation, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.activating_setup_top_layout, 3);
        sViewsWithIds.put(R.id.activating_setup_top_image, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.activate_bottom_layout, 6);
        sViewsWithIds.put(R.id.activation_text_flipper, 7);
        sViewsWithIds.put(R.id.activate_bottom_text, 8);
        sViewsWithIds.put(R.id.activate_device_success_title, 9);
        sViewsWithIds.put(R.id.activate_device_success_subtitle, 10);
        sViewsWithIds.put(R.id.activate_device_success_description, 11);
        sViewsWithIds.put(R.id.activate_btn, 12);
        sViewsWithIds.put(R.id.progress_bar_loading, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivatingSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, the root plus 13 ids. It is built here and passed on through
        // this(...) because the cast views must reach super(...), which has to be the first
        // statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivatingSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 6
        // (activate_bottom_layout) comes first, and slot 2 (animation_view) becomes the
        // LottieAnimationView. A view whose class differs from its cast throws ClassCastException.
        // The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ViewFlipper) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[13]
            );
        // Slot 0 is the layout root, kept here because the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapping is done; setRootTag then records this binding on
        // the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag in use, then asks for executeBindings to be scheduled. The
     * lock keeps the write consistent with hasPendingBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings resets the flags to 0.
     */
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
     * No layout variables are declared here: both arguments are ignored and true is returned for
     * any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so this returns false and no change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * There are no expressions to evaluate, so a pass only resets the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
