/*
 * Holds references to the views of the fragment_health_box_details layout, found by id without the
 * data binding runtime. inflate inflates that layout and passes the root to bind. bind looks up
 * each required child in a fixed order and builds the binding only when every one is found. If a
 * lookup fails, bind throws with the resource name of the first missing id, so a layout that drops
 * or renames a view fails when the binding is created rather than at a later field access. getRoot
 * returns the root view given to bind, cast to ConstraintLayout.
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

/**
 * Final, and built only through inflate or bind because the constructor is private; every public
 * field is non-null once an instance exists.
 */
public final class PrinoTecDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addWifiNetworkButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView buyMoreTrays;

  @NonNull
  public final ConstraintLayout buyMoreTraysContainer;

  @NonNull
  public final TextView buyMoreTraysDescription;

  @NonNull
  public final TextView changeTrayWarning;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText deviceName;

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
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar remainingTraysBar;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView sqnFccId;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trayLifeRemaining;

  @NonNull
  public final TextView trayLifeTitle;

  @NonNull
  public final TextView traysRemainingCount;

  @NonNull
  public final TextView traysRemainingTitle;

  /**
   * Only stores the views; all checks run in bind before this is called.
   */
  private PrinoTecDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addWifiNetworkButton, @NonNull AppBarLayout appBar,
      @NonNull TextView buyMoreTrays, @NonNull ConstraintLayout buyMoreTraysContainer,
      @NonNull TextView buyMoreTraysDescription, @NonNull TextView changeTrayWarning,
      @NonNull LinearLayout content, @NonNull TextInputEditText deviceName,
      @NonNull TextInputLayout deviceNameLayout, @NonNull TextView deviceType,
      @NonNull TextView fccId, @NonNull TextView firmwareVersion,
      @NonNull RecyclerView networksRecycler, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar remainingTraysBar, @NonNull Button save, @NonNull TextView serialNumber,
      @NonNull TextView sqnFccId, @NonNull Toolbar toolbar, @NonNull TextView trayLifeRemaining,
      @NonNull TextView trayLifeTitle, @NonNull TextView traysRemainingCount,
      @NonNull TextView traysRemainingTitle) {
    // rootView is the same object bind received, so getRoot returns exactly the view that inflate
    // produced.
    this.rootView = rootView;
    this.addWifiNetworkButton = addWifiNetworkButton;
    this.appBar = appBar;
    this.buyMoreTrays = buyMoreTrays;
    this.buyMoreTraysContainer = buyMoreTraysContainer;
    this.buyMoreTraysDescription = buyMoreTraysDescription;
    this.changeTrayWarning = changeTrayWarning;
    this.content = content;
    this.deviceName = deviceName;
    this.deviceNameLayout = deviceNameLayout;
    this.deviceType = deviceType;
    this.fccId = fccId;
    this.firmwareVersion = firmwareVersion;
    this.networksRecycler = networksRecycler;
    this.progressBar = progressBar;
    this.remainingTraysBar = remainingTraysBar;
    this.save = save;
    this.serialNumber = serialNumber;
    this.sqnFccId = sqnFccId;
    this.toolbar = toolbar;
    this.trayLifeRemaining = trayLifeRemaining;
    this.trayLifeTitle = trayLifeTitle;
    this.traysRemainingCount = traysRemainingCount;
    this.traysRemainingTitle = traysRemainingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinoTecDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent supplies
    // layout parameters but the returned view is still the layout's own root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_health_box_details, parent, false);
    // The view is attached by hand afterwards; parent must be non-null here, because a null parent
    // with attachToParent true reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinoTecDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name
    int id;
    // Labelled block: a failed lookup breaks out of it, skips the return and lands at the error
    // code below, with id still holding the id that failed.
    missingId: {
      id = R.id.add_wifi_network;
      // findChildViewById searches the descendants of rootView and returns null when none of them
      // matches, which is the case that breaks out of the block.
      Button addWifiNetworkButton = ViewBindings.findChildViewById(rootView, id);
      if (addWifiNetworkButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buy_more_trays;
      TextView buyMoreTrays = ViewBindings.findChildViewById(rootView, id);
      if (buyMoreTrays == null) {
        break missingId;
      }

      id = R.id.buy_more_trays_container;
      ConstraintLayout buyMoreTraysContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyMoreTraysContainer == null) {
        break missingId;
      }

      id = R.id.buy_more_trays_description;
      TextView buyMoreTraysDescription = ViewBindings.findChildViewById(rootView, id);
      if (buyMoreTraysDescription == null) {
        break missingId;
      }

      id = R.id.change_tray_warning;
      TextView changeTrayWarning = ViewBindings.findChildViewById(rootView, id);
      if (changeTrayWarning == null) {
        break missingId;
      }

      // This id is taken from a different R class than the rest, but the lookup and null check
      // work the same way.
      id = com.zendesk.sdk.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextInputEditText deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_name_layout;
      TextInputLayout deviceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLayout == null) {
        break missingId;
      }

      id = R.id.device_type;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.fcc_id;
      TextView fccId = ViewBindings.findChildViewById(rootView, id);
      if (fccId == null) {
        break missingId;
      }

      id = R.id.firmware_version;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.networks_recycler;
      RecyclerView networksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (networksRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remaining_trays_bar;
      ProgressBar remainingTraysBar = ViewBindings.findChildViewById(rootView, id);
      if (remainingTraysBar == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first failure; for example, if save were
      // missing, the fifteen views before it would already be found and the error would name save
      // even if later views were also missing.
      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.sqn_fcc_id;
      TextView sqnFccId = ViewBindings.findChildViewById(rootView, id);
      if (sqnFccId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tray_life_remaining;
      TextView trayLifeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (trayLifeRemaining == null) {
        break missingId;
      }

      id = R.id.tray_life_title;
      TextView trayLifeTitle = ViewBindings.findChildViewById(rootView, id);
      if (trayLifeTitle == null) {
        break missingId;
      }

      id = R.id.trays_remaining_count;
      TextView traysRemainingCount = ViewBindings.findChildViewById(rootView, id);
      if (traysRemainingCount == null) {
        break missingId;
      }

      id = R.id.trays_remaining_title;
      TextView traysRemainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (traysRemainingTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new PrinoTecDetailsBinding((ConstraintLayout) rootView, addWifiNetworkButton, appBar,
          buyMoreTrays, buyMoreTraysContainer, buyMoreTraysDescription, changeTrayWarning, content,
          deviceName, deviceNameLayout, deviceType, fccId, firmwareVersion, networksRecycler,
          progressBar, remainingTraysBar, save, serialNumber, sqnFccId, toolbar, trayLifeRemaining,
          trayLifeTitle, traysRemainingCount, traysRemainingTitle);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in id/save
    // when save was missing, so the message points straight at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
