/*
 * A data binding for a layout whose only tracked view is a root LinearLayout, with no variables
 * and no observed fields. Its state is a single dirtyFlags word: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it while nonzero, and executeBindings clears it
 * without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearRootBinding extends BaseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, so a binding counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long dirtyFlags = -1L;

    public LinearRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of one slot, which holds the root LinearLayout at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LinearRootBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
