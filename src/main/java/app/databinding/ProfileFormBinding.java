/*
 * Binds a profile form under a ScrollView root. It has a photo card and image, and text inputs for
 * first and last name, street and unit address, city, state, zip, country, mobile and home phone,
 * and email, each paired with its own TextInputLayout. It also has a save button and a progress
 * bar. The constructor resolves 27 slots and passes them all to the base class. Nothing is bound
 * from variables, so each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public class ProfileFormBinding extends ProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots come in pairs: each odd slot holds a container (the image card in slot 1,
        // otherwise a TextInputLayout), and the following even slot holds its field, up to email
        // in slot 24.
        viewIdMap.put(R.id.image_layout, 1);
        viewIdMap.put(com.zendesk.sdk.R.id.image, 2);
        viewIdMap.put(R.id.first_name_layout, 3);
        viewIdMap.put(R.id.first_name, 4);
        viewIdMap.put(R.id.last_name_layout, 5);
        viewIdMap.put(R.id.last_name, 6);
        viewIdMap.put(R.id.street_address_layout, 7);
        viewIdMap.put(R.id.street_address, 8);
        viewIdMap.put(R.id.unit_address_layout, 9);
        viewIdMap.put(R.id.unit_address, 10);
        viewIdMap.put(R.id.city_layout, 11);
        viewIdMap.put(R.id.city, 12);
        viewIdMap.put(R.id.state_layout, 13);
        // The state (14) and country (18) slots are cast to AppCompatAutoCompleteTextView, while
        // the other inputs are TextInputEditText. Changing either widget's type in the layout
        // breaks that cast at runtime.
        viewIdMap.put(R.id.state, 14);
        viewIdMap.put(R.id.zip_layout, 15);
        viewIdMap.put(R.id.zip, 16);
        viewIdMap.put(R.id.country_layout, 17);
        viewIdMap.put(R.id.country, 18);
        viewIdMap.put(R.id.mobile_phone_layout, 19);
        viewIdMap.put(R.id.mobile_phone, 20);
        viewIdMap.put(R.id.home_phone_layout, 21);
        viewIdMap.put(R.id.home_phone, 22);
        viewIdMap.put(R.id.email_layout, 23);
        viewIdMap.put(R.id.email, 24);
        // The save button and progress bar take the last two slots, which is why mapBindings is
        // asked for 27.
        viewIdMap.put(R.id.save, 25);
        viewIdMap.put(R.id.progress_bar, 26);
    }

    private long dirtyFlags = -1;
    public ProfileFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewIdMap));
    }
    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, ordered alphabetically by view id with each input
        // before its layout: city (12, 11), country (18, 17), email (24, 23), first name (4, 3),
        // and so on. The root ScrollView from slot 0 falls between the save button (25) and state
        // (14).
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            );
        // scrollView is a base-class field holding slot 0. Its tag is cleared and this binding
        // stored on the root before the first rebind is requested.
        this.scrollView.setTag(null);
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
            this.dirtyFlags = 0;
        }
    }
}
