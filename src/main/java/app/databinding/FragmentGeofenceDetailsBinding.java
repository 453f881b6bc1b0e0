package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordavio.wagz.R;

public abstract class FragmentGeofenceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final android.widget.Button removeButton;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton editMap;

  @NonNull
  public final android.widget.ImageView fencePermissionTip;

  @NonNull
  public final android.widget.TextView fencePermissionTitle;

  @NonNull
  public final android.widget.TextView addressText;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText nameInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout nameInputLayout;

  @NonNull
  public final android.widget.RadioButton keepOutZone;

  @NonNull
  public final android.widget.TextView radiusLabel;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView mapFragment;

  @NonNull
  public final android.widget.RadioGroup permissionGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView eventsRecycler;

  @NonNull
  public final android.widget.ProgressBar loadingBar;

  @NonNull
  public final android.widget.RadioButton secondRadio;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.Button secondaryButton;

  @NonNull
  public final com.tordavio.client.ui.widget.CircleText step1;

  @NonNull
  public final com.tordavio.client.ui.widget.CircleText step2;

  @NonNull
  public final com.tordavio.client.ui.widget.CircleText step3;

  @Bindable
  protected com.tordavio.client.features.geofence.model.Geofence geofence;

  protected FragmentGeofenceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
      android.widget.Button removeButton,
      com.google.android.material.floatingactionbutton.FloatingActionButton editMap,
      android.widget.ImageView fencePermissionTip,
      android.widget.TextView fencePermissionTitle,
      android.widget.TextView addressText,
      com.google.android.material.textfield.TextInputEditText nameInput,
      com.google.android.material.textfield.TextInputLayout nameInputLayout,
      android.widget.RadioButton keepOutZone,
      android.widget.TextView radiusLabel,
      androidx.fragment.app.FragmentContainerView mapFragment,
      android.widget.RadioGroup permissionGroup,
      androidx.recyclerview.widget.RecyclerView eventsRecycler,
      android.widget.ProgressBar loadingBar,
      android.widget.RadioButton secondRadio,
      android.widget.TextView statusText,
      android.widget.Button secondaryButton,
      com.tordavio.client.ui.widget.CircleText step1,
      com.tordavio.client.ui.widget.CircleText step2,
      com.tordavio.client.ui.widget.CircleText step3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.removeButton = removeButton;
    this.editMap = editMap;
    this.fencePermissionTip = fencePermissionTip;
    this.fencePermissionTitle = fencePermissionTitle;
    this.addressText = addressText;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.keepOutZone = keepOutZone;
    this.radiusLabel = radiusLabel;
    this.mapFragment = mapFragment;
    this.permissionGroup = permissionGroup;
    this.eventsRecycler = eventsRecycler;
    this.loadingBar = loadingBar;
    this.secondRadio = secondRadio;
    this.statusText = statusText;
    this.secondaryButton = secondaryButton;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
  }

  public abstract void setGeofence(@Nullable com.tordavio.client.features.geofence.model.Geofence geofence);

  @Nullable
  public com.tordavio.client.features.geofence.model.Geofence getGeofence() {
    return geofence;
  }

  @NonNull
  public static FragmentGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_geofence_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGeofenceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeofenceDetailsBinding>inflateInternal(inflater, R.layout.fragment_geofence_details, root, attachToRoot, component);
  }
}
