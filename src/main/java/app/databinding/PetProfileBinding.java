/*
 * Binds the pet profile editing layout, which has these parts: an app bar and toolbar, a progress
 * bar and a scroll view, species buttons and an image card, text inputs with their layouts for
 * name, breed, gender, weight, height, birth date, lifestyle and temperament, allergy and
 * medication rows, two expandable sections, and delete and save buttons. The constructor collects
 * the root and 41 id-mapped views into a 42-slot array, casts each one to its widget type and
 * passes it into FragmentPetProfileDetailsBinding. No expressions are bound, so rebinding only
 * sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.skydoves.expandablelayout.ExpandableLayout;

public class PetProfileBinding extends FragmentPetProfileDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 41 in the order the ids are listed. Slot 0 is left for the root
        // ConstraintLayout, which mapBindings fills from the root view itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.select_species, 5);
        sViewsWithIds.put(R.id.pet_profile_dog_button, 6);
        sViewsWithIds.put(R.id.pet_profile_cat_button, 7);
        sViewsWithIds.put(R.id.pet_profile_image_layout, 8);
        // This id is read from a different resource class than the others. mapBindings matches
        // views by the numeric id value, so slot 9 is filled by whichever view in the layout
        // carries that value.
        sViewsWithIds.put(com.zendesk.sdk.R.id.image, 9);
        sViewsWithIds.put(R.id.pet_profile_name_layout, 10);
        sViewsWithIds.put(R.id.pet_profile_name, 11);
        sViewsWithIds.put(R.id.pet_profile_breed_layout, 12);
        sViewsWithIds.put(R.id.pet_profile_breed, 13);
        sViewsWithIds.put(R.id.pet_profile_gender_layout, 14);
        sViewsWithIds.put(R.id.pet_profile_gender, 15);
        sViewsWithIds.put(R.id.pet_profile_weight_layout, 16);
        sViewsWithIds.put(R.id.pet_profile_weight, 17);
        sViewsWithIds.put(R.id.pet_profile_weight_unit_layout, 18);
        sViewsWithIds.put(R.id.pet_profile_weight_unit, 19);
        sViewsWithIds.put(R.id.pet_profile_height_layout, 20);
        sViewsWithIds.put(R.id.pet_profile_height, 21);
        sViewsWithIds.put(R.id.pet_profile_height_unit_layout, 22);
        sViewsWithIds.put(R.id.pet_profile_height_unit, 23);
        sViewsWithIds.put(R.id.pet_profile_dob_layout, 24);
        sViewsWithIds.put(R.id.pet_profile_dob, 25);
        sViewsWithIds.put(R.id.pet_profile_lifestyle_layout, 26);
        sViewsWithIds.put(R.id.pet_profile_lifestyle, 27);
        sViewsWithIds.put(R.id.pet_profile_temperament_layout, 28);
        sViewsWithIds.put(R.id.pet_profile_temperament, 29);
        sViewsWithIds.put(R.id.pet_profile_allergies_title, 30);
        sViewsWithIds.put(R.id.pet_profile_allergies_subtitle, 31);
        sViewsWithIds.put(R.id.pet_profile_allergies_chevron, 32);
        sViewsWithIds.put(R.id.pet_profile_medications_title, 33);
        sViewsWithIds.put(R.id.pet_profile_medications_subtitle, 34);
        sViewsWithIds.put(R.id.pet_profile_medications_chevron, 35);
        sViewsWithIds.put(R.id.pet_profile_rabies_layout, 36);
        sViewsWithIds.put(R.id.pet_profile_rabies_container, 37);
        sViewsWithIds.put(R.id.pet_profile_license_info_layout, 38);
        sViewsWithIds.put(R.id.pet_profile_license_info_container, 39);
        sViewsWithIds.put(R.id.pet_profile_delete, 40);
        sViewsWithIds.put(R.id.pet_profile_save, 41);
    }

    /**
     * Starts at -1, so every bit reads as dirty; the invalidateAll call in the constructor then
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public PetProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the 41 mapped slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private PetProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the app bar from slot 1
        // comes first, the image from slot 9 second and the root from slot 0 third. Each cast must
        // match the real widget class, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[9],
                (ConstraintLayout) bindings[0], (ImageView) bindings[32], (TextView) bindings[31],
                (TextView) bindings[30], (TextInputEditText) bindings[13], (TextInputLayout) bindings[12],
                (MaterialButton) bindings[7], (AppCompatButton) bindings[40], (AppCompatEditText) bindings[25],
                (TextInputLayout) bindings[24], (MaterialButton) bindings[6],
                (AppCompatAutoCompleteTextView) bindings[15], (TextInputLayout) bindings[14],
                (TextInputEditText) bindings[21], (TextInputLayout) bindings[20],
                (AppCompatAutoCompleteTextView) bindings[23], (TextInputLayout) bindings[22],
                (CardView) bindings[8], (ExpandableLayout) bindings[39], (FrameLayout) bindings[38],
                (AppCompatAutoCompleteTextView) bindings[27], (TextInputLayout) bindings[26],
                (ImageView) bindings[35], (TextView) bindings[34], (TextView) bindings[33],
                (TextInputEditText) bindings[11], (TextInputLayout) bindings[10], (ExpandableLayout) bindings[37],
                (FrameLayout) bindings[36], (AppCompatButton) bindings[41], (TextInputEditText) bindings[29],
                (TextInputLayout) bindings[28], (TextInputEditText) bindings[17], (TextInputLayout) bindings[16],
                (AppCompatAutoCompleteTextView) bindings[19], (TextInputLayout) bindings[18],
                (ProgressBar) bindings[3], (ScrollView) bindings[4], (TextView) bindings[5], (Toolbar) bindings[2]);
        // Clears the plain tag on the inherited container view before setRootTag stores this
        // binding on the root, so the binding can later be looked up from the root.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, so executeBindings runs once even though
        // nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a value written on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, so a caller setting a variable gets true but
        // sees no change.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind; with zero local
        // fields, none is registered anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
}
