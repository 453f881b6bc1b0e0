/*
 * Binds the empty-state layout. A static table maps four view ids to slots 1 to 4, mapBindings
 * fills an array of five views with the root container at slot 0, and the private constructor
 * hands them to ActionRowBindingBase. The layout has no variables or observed fields, so a rebind
 * only clears the dirty flag. The flag methods share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class EmptyStateBindingImpl extends ActionRowBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the array that mapBindings returns; slot 0 is left for the
        // root, which is why five slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_state_image, 1);
        sViewsWithIds.put(R.id.empty_state_title, 2);
        sViewsWithIds.put(R.id.empty_state_message, 3);
        sViewsWithIds.put(R.id.empty_state_button, 4);
    }

    public EmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the button from slot 4
        // comes first, and the root LinearLayout from slot 0 comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root container's tag is cleared, then setRootTag records this binding on root.
        this.actionLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the runtime runs executeBindings once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 1 is the only bit set here.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
