/*
 * Data-binding class for a password dialog layout that declares no variables. Its views are
 * collected by resource ID into a six-slot array and handed to the superclass constructor.
 * Dirty-flag state has a single bit, set on creation and by invalidateAll; executeBindings only
 * clears it, because the layout has no expressions to evaluate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PasswordDialogBinding extends ActivityNewPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to array slots 1–5; slot 0 is the root layout, which is why mapBindings
        // below is asked for six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordavio.wagz.R.id.progress_bar, 1);
        sViewsWithIds.put(com.tordavio.wagz.R.id.passwordTextInputLayout, 2);
        sViewsWithIds.put(com.tordavio.wagz.R.id.password, 3);
        sViewsWithIds.put(com.tordavio.wagz.R.id.password_required, 4);
        sViewsWithIds.put(com.tordavio.wagz.R.id.submit_button, 5);
    }

    public PasswordDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PasswordDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so no observable is ever registered and
        // onFieldChange always reports no change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        // Clears the tag the layout put on the root, after it has been used to map the views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first frame goes through
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this class's only flag, meaning "rebind everything".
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
            // No expressions are bound, so once the flags are cleared, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
