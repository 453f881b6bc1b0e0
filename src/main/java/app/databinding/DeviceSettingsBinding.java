/*
 * Wraps the inflated device settings screen and gives typed access to its child views, each looked
 * up once by resource ID and kept in a final field. inflate builds the view tree from
 * R.layout.fragment_device_settings, attaches it to the parent if asked, and passes the root to
 * bind. bind resolves every child in a fixed order and either builds the binding with all of them
 * or throws, naming the first ID it could not find. getRoot hands back the same root so the caller
 * can show it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DeviceSettingsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout before storing it, so the layout's
   * top-level element must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addWifiNetworkButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextInputEditText deviceNameInput;

  @NonNull
  public final TextInputLayout deviceNameLayout;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView fccId;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final RecyclerView networksRecycler;

  @NonNull
  public final RecyclerView petsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reassignPetTitle;

  @NonNull
  public final Button removeDeviceButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView sqnFccId;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button unassignDeviceButton;

  private DeviceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addWifiNetworkButton, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout content, @NonNull LinearLayout deleteLayout,
      @NonNull TextInputEditText deviceNameInput, @NonNull TextInputLayout deviceNameLayout,
      @NonNull TextView deviceType, @NonNull TextView fccId, @NonNull TextView firmwareVersion,
      @NonNull RecyclerView networksRecycler, @NonNull RecyclerView petsRecycler,
      @NonNull ProgressBar progressBar, @NonNull TextView reassignPetTitle,
      @NonNull Button removeDeviceButton, @NonNull Button saveButton,
      @NonNull TextView serialNumber, @NonNull TextView sqnFccId, @NonNull Toolbar toolbar,
      @NonNull Button unassignDeviceButton) {
    this.rootView = rootView;
    this.addWifiNetworkButton = addWifiNetworkButton;
    this.appBar = appBar;
    this.content = content;
    this.deleteLayout = deleteLayout;
    this.deviceNameInput = deviceNameInput;
    this.deviceNameLayout = deviceNameLayout;
    this.deviceType = deviceType;
    this.fccId = fccId;
    this.firmwareVersion = firmwareVersion;
    this.networksRecycler = networksRecycler;
    this.petsRecycler = petsRecycler;
    this.progressBar = progressBar;
    this.reassignPetTitle = reassignPetTitle;
    this.removeDeviceButton = removeDeviceButton;
    this.saveButton = saveButton;
    this.serialNumber = serialNumber;
    this.sqnFccId = sqnFccId;
    this.toolbar = toolbar;
    this.unassignDeviceButton = unassignDeviceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view passed to bind, so it is the root of the whole tree the other fields point
    // into.
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView and not through the inflater.
   */
  @NonNull
  public static DeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but a non-null parent still lets it build layout params
    // that fit that parent; attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_device_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can report which
    // view was missing.
    int id;
    // Any break out of this block skips the return at its end and falls through to the throw
    // below, so one failure path serves every lookup.
    missingId: {
      id = R.id.add_wifi_network;
      // findChildViewById searches the descendants of rootView for the ID and returns null when no
      // view has it.
      Button addWifiNetworkButton = ViewBindings.findChildViewById(rootView, R.id.add_wifi_network);
      if (addWifiNetworkButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appBar == null) {
        break missingId;
      }

      // This lookup uses an ID from a library's R class, not the app's own R, so the layout's view
      // must carry that library ID for the lookup to succeed.
      id = com.zendesk.sdk.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, com.zendesk.sdk.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, R.id.delete_layout);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextInputEditText deviceNameInput = ViewBindings.findChildViewById(rootView, R.id.device_name);
      if (deviceNameInput == null) {
        break missingId;
      }

      id = R.id.device_name_layout;
      TextInputLayout deviceNameLayout = ViewBindings.findChildViewById(rootView, R.id.device_name_layout);
      if (deviceNameLayout == null) {
        break missingId;
      }

      id = R.id.device_type;
      TextView deviceType = ViewBindings.findChildViewById(rootView, R.id.device_type);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.fcc_id;
      TextView fccId = ViewBindings.findChildViewById(rootView, R.id.fcc_id);
      if (fccId == null) {
        break missingId;
      }

      id = R.id.firmware_version;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, R.id.firmware_version);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.networks_recycler;
      RecyclerView networksRecycler = ViewBindings.findChildViewById(rootView, R.id.networks_recycler);
      if (networksRecycler == null) {
        break missingId;
      }

      id = R.id.pets_recycler;
      RecyclerView petsRecycler = ViewBindings.findChildViewById(rootView, R.id.pets_recycler);
      if (petsRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reassign_pet_title;
      TextView reassignPetTitle = ViewBindings.findChildViewById(rootView, R.id.reassign_pet_title);
      if (reassignPetTitle == null) {
        break missingId;
      }

      id = R.id.remove_device;
      Button removeDeviceButton = ViewBindings.findChildViewById(rootView, R.id.remove_device);
      if (removeDeviceButton == null) {
        break missingId;
      }

      id = R.id.save;
      Button saveButton = ViewBindings.findChildViewById(rootView, R.id.save);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, R.id.serial_number);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.sqn_fcc_id;
      TextView sqnFccId = ViewBindings.findChildViewById(rootView, R.id.sqn_fcc_id);
      if (sqnFccId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unassign_device;
      Button unassignDeviceButton = ViewBindings.findChildViewById(rootView, R.id.unassign_device);
      if (unassignDeviceButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor's
      // parameter order, since several parameters share a type and a swap would still compile.
      return new DeviceSettingsBinding((ConstraintLayout) rootView, addWifiNetworkButton, appBar,
          content, deleteLayout, deviceNameInput, deviceNameLayout, deviceType, fccId,
          firmwareVersion, networksRecycler, petsRecycler, progressBar, reassignPetTitle,
          removeDeviceButton, saveButton, serialNumber, sqnFccId, toolbar, unassignDeviceButton);
    }
    // Turns the numeric ID into its resource name so the message names the view, not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
