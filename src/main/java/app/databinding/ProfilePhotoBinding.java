/*
 * Binds a FrameLayout that holds three image views, and passes the three views along with the
 * frame itself to ThreeImageBinding. The root at slot 0 is handed to the parent as a view, not
 * kept in a private field of this class. There are no variables or observed fields, so the single
 * dirty flag only tracks invalidateAll, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfilePhotoBinding extends ThreeImageBinding {
@Nullable
private static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
private static final SparseIntArray viewIdMap = new SparseIntArray();
static {
viewIdMap.put(com.tordavio.wagz.R.id.btnProfilePhotoNormal, 1);
viewIdMap.put(com.tordavio.wagz.R.id.placeholder_iv, 2);
viewIdMap.put(com.tordavio.wagz.R.id.profileImageView, 3);
}

public ProfilePhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
}
private ProfilePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2 and 3 are passed in id-table order, followed by the root FrameLayout from slot 0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        );
    this.photoContainer.setTag(null);
    setRootTag(root);
    // Sets dirty flag 0x1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings resets the flag.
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
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
