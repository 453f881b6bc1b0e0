/*
 * Data-binding class for a pet list row that shows a pet's name and breeds plus a separate
 * pet-name string. Each setter stores its value, sets a dirty bit, notifies observers and asks for
 * a rebind. executeBindings then takes and clears the bits under the lock, and only writes the
 * text views whose bits are set. The third bit, set by invalidateAll, forces all three texts to
 * refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PetListItemBinding extends PetListItemBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4–7 are located by resource ID; the remaining slots, 0–3, hold the root and the
        // three text views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordavio.wagz.R.id.profile_image, 4);
        sViewsWithIds.put(com.tordavio.wagz.R.id.list_item_pet_profile_divider, 5);
        sViewsWithIds.put(com.tordavio.wagz.R.id.edit_icon, 6);
        sViewsWithIds.put(com.tordavio.wagz.R.id.arrow_right_icon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PetListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, covering indices 0 through 7 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PetListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.breedsView.setTag(null);
        // The root is kept in its own field because the superclass constructor is not given it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.petNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks checked in executeBindings (0x6 and 0x5), so after
                // invalidateAll all three text views are rewritten.
                mDirtyFlags = 0x4L;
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

    // variable ids: 1 is petName, 3 is pet
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPetName((String) variable);
        }
        else if (3 == variableId) {
            // The value is cast to the declared type, so passing the wrong type for id 1 or 3
            // throws ClassCastException.
            setPet((com.tordavio.client.model.Pet) variable);
        }
        else {
            // Any other id is ignored, and the false result tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: the field is stored and the bit set before requestRebind, so the scheduled
     * pass sees the new value.
     */
    @Override
    public void setPetName(@Nullable String PetName) {
        this.petName = PetName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed matches the petName variable id that setVariable uses.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Same sequence as setPetName, but sets bit 0x2 and notifies id 3.
     */
    @Override
    public void setPet(@Nullable com.tordavio.client.model.Pet Pet) {
        this.pet = Pet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets a fresh bit for the next pass and its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String petName = this.petName;
        java.lang.String pedBreedsString = null;
        java.lang.String petName1 = null;
        com.tordavio.client.model.Pet pet = this.pet;

        // 0x6 covers pet (0x2) and the refresh-all bit (0x4). Example: after only setPet,
        // dirtyFlags is 0x2, so 0x2 & 0x6 is non-zero and the name and breeds are refreshed, while
        // 0x2 & 0x5 is 0 and petNameView is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null pet, both strings stay null and null is what gets passed to the two
                // text adapters.
                if (pet != null) {
                    // read pet.name
                    petName1 = pet.getName();
                    // read pet.breedsString
                    pedBreedsString = pet.getBreedsString();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.breedsView, pedBreedsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, petName1);
        }
        // 0x5 covers petName (0x1) and the refresh-all bit (0x4); a change to pet alone never
        // touches this view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petNameView, petName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): petName
        flag 1 (0x2L): pet
        flag 2 (0x4L): null
    flag mapping end*/
}
