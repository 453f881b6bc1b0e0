/*
 * Binds a layout whose root is a LinearLayout to eleven child views found by id (layouts, icons,
 * texts, a button and two progress bars) and passes them to the
 * FragmentPrinoTecUpdateSoftwareBinding superclass. mapBindings fills an array by the slot numbers
 * in the static table. The private constructor casts each slot to the type and position the
 * superclass expects. The dirty flag is set at construction and by invalidateAll, which also
 * requests a rebind. executeBindings only clears it, so no data reaches the views through this
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PrinoTecStepBindingImpl extends FragmentPrinoTecUpdateSoftwareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 11, with slot 0 kept for the root, which gives the array size of 12
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordavio.wagz.R.id.health_box_only_layout, 1);
        sViewsWithIds.put(com.tordavio.wagz.R.id.health_box_system_layout, 2);
        sViewsWithIds.put(com.tordavio.wagz.R.id.plus, 3);
        sViewsWithIds.put(com.tordavio.wagz.R.id.health_box_icon, 4);
        sViewsWithIds.put(com.tordavio.wagz.R.id.cat_collar_icon, 5);
        sViewsWithIds.put(com.tordavio.wagz.R.id.progress_bar, 6);
        sViewsWithIds.put(androidx.media.R.id.title, 7);
        sViewsWithIds.put(com.tordavio.wagz.R.id.description, 8);
        sViewsWithIds.put(com.tordavio.wagz.R.id.button_layout, 9);
        sViewsWithIds.put(com.tordavio.wagz.R.id.next_button, 10);
        sViewsWithIds.put(com.tordavio.wagz.R.id.progress_bar_loading, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PrinoTecStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PrinoTecStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 9
        // (button_layout) comes first and slot 7 (title) last. Reordering the table therefore
        // means fixing these casts too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags. invalidateAll narrows it to one bit
        // and requests the first rebind.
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
        // Stores nothing and reports true for any variableId.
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
