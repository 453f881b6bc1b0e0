/*
 * Holds typed references to the pet card's identified child views, found once so callers avoid
 * repeated lookups. inflate creates the view tree and passes it to bind, which finds each required
 * child by ID in a fixed order and builds the binding only when all twenty are present. The first
 * absent ID ends the search with a NullPointerException naming that resource. getRoot hands back
 * the outer CardView that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.client.ui.widget.CollarStatusBar;
import com.tordavio.client.ui.widget.QuickActionButton;
import com.tordavio.client.ui.widget.ThreeStateActionButton;
import com.tordavio.wagz.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The view binding of view_pet_card.
 */
@SuppressWarnings("unused")
public final class PetCardBinding implements ViewBinding {
  /**
   * The outermost view of the card; it is the view given to bind, stored after a cast to CardView,
   * and it is what getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QuickActionButton geofenceButton;

  @NonNull
  public final QuickActionButton lightButton;

  @NonNull
  public final QuickActionButton manualCorrectionButton;

  @NonNull
  public final TextView showMoreButton;

  @NonNull
  public final ThreeStateActionButton startWalkButton;

  @NonNull
  public final QuickActionButton tagzButton;

  @NonNull
  public final CollarStatusBar collarStatusBar;

  @NonNull
  public final ConstraintLayout expandableContainer;

  @NonNull
  public final ImageView locationNotUpdatedIcon;

  @NonNull
  public final FlexboxLayout metricsContainer;

  @NonNull
  public final TextView petAddress;

  @NonNull
  public final AppCompatImageView petImage;

  @NonNull
  public final TextView petName;

  @NonNull
  public final AppCompatImageView petSettings;

  @NonNull
  public final TextView petTimestamp;

  @NonNull
  public final ConstraintLayout quickActionButtons;

  @NonNull
  public final TextView stats;

  @NonNull
  public final ImageView timestampHelp;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final TextView viewOnMap;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores them.
   */
  private PetCardBinding(@NonNull CardView rootView, @NonNull QuickActionButton geofenceButton,
      @NonNull QuickActionButton lightButton, @NonNull QuickActionButton manualCorrectionButton,
      @NonNull TextView showMoreButton, @NonNull ThreeStateActionButton startWalkButton,
      @NonNull QuickActionButton tagzButton, @NonNull CollarStatusBar collarStatusBar,
      @NonNull ConstraintLayout expandableContainer, @NonNull ImageView locationNotUpdatedIcon,
      @NonNull FlexboxLayout metricsContainer, @NonNull TextView petAddress,
      @NonNull AppCompatImageView petImage, @NonNull TextView petName,
      @NonNull AppCompatImageView petSettings, @NonNull TextView petTimestamp,
      @NonNull ConstraintLayout quickActionButtons, @NonNull TextView stats,
      @NonNull ImageView timestampHelp, @NonNull TextView viewMore, @NonNull TextView viewOnMap) {
    this.rootView = rootView;
    this.geofenceButton = geofenceButton;
    this.lightButton = lightButton;
    this.manualCorrectionButton = manualCorrectionButton;
    this.showMoreButton = showMoreButton;
    this.startWalkButton = startWalkButton;
    this.tagzButton = tagzButton;
    this.collarStatusBar = collarStatusBar;
    this.expandableContainer = expandableContainer;
    this.locationNotUpdatedIcon = locationNotUpdatedIcon;
    this.metricsContainer = metricsContainer;
    this.petAddress = petAddress;
    this.petImage = petImage;
    this.petName = petName;
    this.petSettings = petSettings;
    this.petTimestamp = petTimestamp;
    this.quickActionButtons = quickActionButtons;
    this.stats = stats;
    this.timestampHelp = timestampHelp;
    this.viewMore = viewMore;
    this.viewOnMap = viewOnMap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the card layout and binds it. Example: inflate(inflater, list, true) adds the new
   * card as the last child of list and returns its binding; with false the card gets layout params
   * from list but is left unattached for the caller to add.
   */
  @NonNull
  public static PetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card's own root view is returned (with attach set,
    // LayoutInflater returns the parent instead), which bind needs; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.view_pet_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so callers asking to attach must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated card view: looks up each identified child of rootView in turn,
   * then casts rootView to CardView.
   */
  @NonNull
  public static PetCardBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the ID that was not found, which
    // the error message below reports.
    int id;
    // Every failed lookup leaves this labeled block early; falling out of it is the only way to
    // reach the throw, while success returns from inside it.
    missingId: {
      id = R.id.btn_geofence;
      // findChildViewById searches rootView's descendants; a null result means no view with this
      // ID exists under rootView.
      QuickActionButton geofenceButton = ViewBindings.findChildViewById(rootView, id);
      if (geofenceButton == null) {
        break missingId;
      }

      id = R.id.btn_light;
      QuickActionButton lightButton = ViewBindings.findChildViewById(rootView, id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.id.btn_manual_correction;
      QuickActionButton manualCorrectionButton = ViewBindings.findChildViewById(rootView, id);
      if (manualCorrectionButton == null) {
        break missingId;
      }

      id = R.id.btn_show_more;
      TextView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.btn_start_walk;
      // The lookup's generic result is cast to the declared type, so a view of another class under
      // this ID fails with ClassCastException rather than the missing-view error.
      ThreeStateActionButton startWalkButton = ViewBindings.findChildViewById(rootView, id);
      if (startWalkButton == null) {
        break missingId;
      }

      id = R.id.btn_tagz;
      QuickActionButton tagzButton = ViewBindings.findChildViewById(rootView, id);
      if (tagzButton == null) {
        break missingId;
      }

      id = R.id.collar_status_bar;
      CollarStatusBar collarStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (collarStatusBar == null) {
        break missingId;
      }

      id = R.id.expandable_container;
      ConstraintLayout expandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableContainer == null) {
        break missingId;
      }

      id = R.id.location_not_updated_icon;
      ImageView locationNotUpdatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationNotUpdatedIcon == null) {
        break missingId;
      }

      id = R.id.metrics_container;
      FlexboxLayout metricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (metricsContainer == null) {
        break missingId;
      }

      id = R.id.pet_address;
      TextView petAddress = ViewBindings.findChildViewById(rootView, id);
      if (petAddress == null) {
        break missingId;
      }

      id = R.id.pet_image;
      AppCompatImageView petImage = ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
        break missingId;
      }

      id = R.id.pet_name;
      TextView petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.pet_settings;
      AppCompatImageView petSettings = ViewBindings.findChildViewById(rootView, id);
      if (petSettings == null) {
        break missingId;
      }

      id = R.id.pet_timestamp;
      TextView petTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (petTimestamp == null) {
        break missingId;
      }

      id = R.id.quick_action_buttons;
      ConstraintLayout quickActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (quickActionButtons == null) {
        break missingId;
      }

      id = R.id.stats;
      TextView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.timestamp_help;
      ImageView timestampHelp = ViewBindings.findChildViewById(rootView, id);
      if (timestampHelp == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_on_map;
      TextView viewOnMap = ViewBindings.findChildViewById(rootView, id);
      if (viewOnMap == null) {
        break missingId;
      }

      // rootView is cast only after all children are found, so a root that is not a CardView
      // raises ClassCastException instead of the missing-view message.
      return new PetCardBinding((CardView) rootView, geofenceButton, lightButton,
          manualCorrectionButton, showMoreButton, startWalkButton, tagzButton, collarStatusBar,
          expandableContainer, locationNotUpdatedIcon, metricsContainer, petAddress, petImage,
          petName, petSettings, petTimestamp, quickActionButtons, stats, timestampHelp, viewMore,
          viewOnMap);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/pet_name when the
    // pet_name lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
