/*
 * Binds a Geofence to an edit form. setGeofence stores the geofence, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later copies the name into nameInput and the type into two
 * radio buttons. View references come from mapBindings, which fills a 21-slot array by id, and the
 * private constructor passes those slots to FragmentGeofenceDetailsBinding. Every method reads or
 * writes the shared dirty long inside synchronized(this). executeBindings takes a snapshot of that
 * long and clears it before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordavio.client.features.geofence.model.Geofence;
import com.tordavio.client.features.geofence.model.GeofenceType;
import com.tordavio.wagz.R;

public class GeofenceEditBinding extends FragmentGeofenceDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =null;

  @Nullable
  private static final SparseIntArray sViewsWithIds ;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids start at index 4 because slots 0 to 3 go to the root and to the three views whose tags
    // the constructor clears: nameInput at 1, secondRadio at 2 and keepOutZone at 3.
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.map_container, 5);
    sViewsWithIds.put(R.id.edit_map, 6);
    sViewsWithIds.put(R.id.step_1, 7);
    sViewsWithIds.put(R.id.geofence_name_layout, 8);
    sViewsWithIds.put(R.id.step_2, 9);
    sViewsWithIds.put(R.id.fence_permission_title, 10);
    sViewsWithIds.put(R.id.fence_permission_tip, 11);
    sViewsWithIds.put(R.id.permission_group, 12);
    sViewsWithIds.put(R.id.safe_zone_description, 13);
    sViewsWithIds.put(R.id.keep_out_zone_description, 14);
    sViewsWithIds.put(R.id.step_3, 15);
    sViewsWithIds.put(R.id.geofence_assign_pets, 16);
    sViewsWithIds.put(R.id.pets_list, 17);
    sViewsWithIds.put(R.id.bottom_layout, 18);
    sViewsWithIds.put(R.id.delete, 19);
    sViewsWithIds.put(R.id.save, 20);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

  // long used for DirtyFlags
  private long dirtyFlags = -1L;

  public GeofenceEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size is 21: the root at slot 0 plus slots 1 through 20.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private GeofenceEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.Button) bindings[19]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (androidx.fragment.app.FragmentContainerView) bindings[5]
        , (android.widget.RadioGroup) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.Button) bindings[20]
        , (com.tordavio.client.ui.widget.CircleText) bindings[7]
        , (com.tordavio.client.ui.widget.CircleText) bindings[9]
        , (com.tordavio.client.ui.widget.CircleText) bindings[15]
        );
    this.nameInput.setTag(null);
    this.keepOutZone.setTag(null);
    this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout5.setTag(null);
    this.secondRadio.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x2, so the first executeBindings passes the 0x3 test even if no geofence
    // was ever set, and it writes the null-geofence defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh and 0x1 marks a changed geofence. executeBindings tests both
        // together through the mask 0x3.
        dirtyFlags = 0x2L;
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
    switch(variableId) {
        // Id 2 is the geofence variable; the same number goes to notifyPropertyChanged. Any other
        // id changes nothing and returns false.
        case 2 :
            setGeofence((com.tordavio.client.features.geofence.model.Geofence) variable);
            break;
        default : { variableSet = false; }
    }    return variableSet;
  }

  @Override
  public void setGeofence(@Nullable com.tordavio.client.features.geofence.model.Geofence geofence) {
    // The geofence field is inherited. It is written before the flag is set, so the pass that the
    // flag triggers reads the new value.
    this.geofence = geofence;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Listeners of property 2 are notified before the rebind is scheduled.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copying and resetting in one locked step matters: a setGeofence call that arrives while
        // views are being updated sets a fresh flag and causes another pass, instead of being
        // wiped out.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // The geofence is read once into a local, so the whole pass works from the same instance even
    // if setGeofence runs meanwhile.
    Geofence geofence = this.geofence;
    String geofenceName = null;
    String geofenceType = null;
    boolean isForbidden = false;
    boolean isNotForbidden = false;

    // With a null geofence or null type, isForbidden stays false: the name is cleared and
    // secondRadio is checked. A type equal to FORBIDDEN's type checks keepOutZone and unchecks
    // secondRadio.
    if ((dirtyFlags & 0x3L) != 0) {
            String forbiddenType = GeofenceType.FORBIDDEN.getType();
            if (geofence != null) {
                geofenceName = geofence.getName();
                geofenceType = geofence.getType();
            }
            if (geofenceType != null) {
                isForbidden = geofenceType.equals(forbiddenType);
            }
            // The two radios always receive opposite values, so after each pass exactly one of
            // keepOutZone and secondRadio is checked.
            isNotForbidden = !isForbidden;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.nameInput, geofenceName);
        CompoundButtonBindingAdapter.setChecked(this.keepOutZone, isForbidden);
        CompoundButtonBindingAdapter.setChecked(this.secondRadio, isNotForbidden);
    }
  }
}
