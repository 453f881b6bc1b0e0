/*
 * Concrete binding for a layout rooted at a ConstraintLayout. The static table maps six view ids
 * to slots 1 to 6, mapBindings fills a 7-slot array with the root at slot 0, and the private
 * constructor casts the slots into the parent class's fields. With no variables or observed
 * fields, invalidateAll, hasPendingBindings and executeBindings only set, read and clear the dirty
 * flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordavio.wagz.R;

public class ValueUnitBindingImpl extends ValueUnitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.value_one, 1);
        sViewsWithIds.put(R.id.unit, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.value_two, 4);
        // Slots 5 and 6 are keyed by ids from library R classes, so the views bound there are
        // whichever views in the layout carry those id values.
        sViewsWithIds.put(androidx.media.R.id.title, 5);
        sViewsWithIds.put(com.zendesk.sdk.R.id.image, 6);
    }

    public ValueUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ValueUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes rootLayout; the other slots are cast in the parent
        // constructor's parameter order, not slot order, so slot 6 comes first as the ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's layout tag through the rootLayout field already set by super.
        // setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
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
    /**
     * Set to all bits after super returns, then replaced by 1 in the constructor's invalidateAll.
     * executeBindings only resets it to 0, since there is nothing else for it to apply.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
