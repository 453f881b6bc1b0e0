/*
 * Binds a sign-in view tree to its base binding. viewIdMap gives eleven child ids slots 1 to 11,
 * mapBindings fills twelve slots with the root at slot 0, and the private constructor casts every
 * slot, the root included, into the base constructor. Like the other data-binding classes here, it
 * holds no variables, so its dirty flag is its only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class SignInBinding extends SignInFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sign_in_logo_image_view, 1);
        viewIdMap.put(R.id.sign_in_email_input_layout, 2);
        viewIdMap.put(R.id.sign_in_email, 3);
        viewIdMap.put(R.id.sign_in_password_input_layout, 4);
        viewIdMap.put(R.id.sign_in_password, 5);
        viewIdMap.put(R.id.sign_in_sign_in_layout, 6);
        viewIdMap.put(R.id.sign_in_progress_bar, 7);
        viewIdMap.put(R.id.sign_in_email_button, 8);
        viewIdMap.put(R.id.sign_in_forgot_password_button, 9);
        viewIdMap.put(R.id.choice_or_hint, 10);
        viewIdMap.put(R.id.sign_in_sign_up_button, 11);
    }

    public SignInBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven mapped ids, so a new id needs both a map entry and a
        // larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, the root in slot 0 goes to the base constructor, as its
        // second argument, instead of to a local field. The remaining casts follow the slot
        // numbers in viewIdMap.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.Button) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.Button) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.Button) bindings[8]
        );
        // mainLayout is inherited from the base class; its tag is cleared before setRootTag lets
        // the binding be found from root.
        this.mainLayout.setTag(null);
        setRootTag(root);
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
        // Returns false only after executeBindings has cleared the flag and before any further
        // invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is kept, and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
