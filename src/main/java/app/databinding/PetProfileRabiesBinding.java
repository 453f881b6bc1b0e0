/*
 * Binds a LinearLayout that holds two text-input fields, one for a rabies tag number and one for
 * an expiration date, each inside its TextInputLayout, and hands them to DualTextInputBinding.
 * mapBindings fills five slots: the root at 0 and the four id-mapped views at 1 to 4. There are no
 * variables or observed fields, so the single dirty flag only tracks invalidateAll, and
 * executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PetProfileRabiesBinding extends DualTextInputBinding {
@Nullable
private static final ViewDataBinding.IncludedLayouts includes = null;
@Nullable
private static final SparseIntArray viewIdMap = new SparseIntArray();
static {
viewIdMap.put(com.tordavio.wagz.R.id.pet_profile_rabies_tag_number_layout, 1);
viewIdMap.put(com.tordavio.wagz.R.id.pet_profile_rabies_tag_number, 2);
viewIdMap.put(com.tordavio.wagz.R.id.pet_profile_rabies_expiration_date_layout, 3);
viewIdMap.put(com.tordavio.wagz.R.id.pet_profile_rabies_expiration_date, 4);
}
@NonNull
private final android.widget.LinearLayout mboundView0;

public PetProfileRabiesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
}
private PetProfileRabiesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed as edit text then layout, expiration date first, which is slots 4, 3,
    // 2, 1: the reverse of the id table's order.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's binding tag was only needed by mapBindings and is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value from the field initializer with 0x1 and schedules the first
    // rebind.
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
