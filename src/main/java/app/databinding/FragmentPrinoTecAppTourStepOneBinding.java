/*
 * Binds the views of one inflated layout to typed, non-null fields, so callers reach each child
 * without their own findViewById calls. A caller either goes through inflate, which inflates the
 * layout resource and hands the result to bind, or passes an already inflated root straight to
 * bind. bind looks up each child ID in a fixed order. Only when every lookup succeeds does it call
 * the private constructor, which stores the views along with the root. If any ID is absent, bind
 * stops at the first missing one and throws, so an instance never exists with a partly filled set
 * of fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.client.ui.widget.QuickActionButton;
import com.tordavio.wagz.R;

/**
 * Implements ViewBinding so generic code can take the root through getRoot without knowing the
 * concrete layout. Every view field is public and final and is set exactly once, in the
 * constructor.
 */
public final class FragmentPrinoTecAppTourStepOneBinding implements ViewBinding {
  /**
   * The inflated root. It stays private and is exposed only through getRoot, and its type is fixed
   * to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityImage;

  @NonNull
  public final ConstraintLayout activityLayout;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView activityUnit;

  @NonNull
  public final TextView activityValue;

  @NonNull
  public final TextView btnShowMore;

  @NonNull
  public final AppCompatImageView circleFive;

  @NonNull
  public final AppCompatImageView circleFour;

  @NonNull
  public final AppCompatImageView circleOne;

  @NonNull
  public final AppCompatImageView circleThree;

  @NonNull
  public final AppCompatImageView circleTwo;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ImageView collarBatteryState;

  @NonNull
  public final ImageView collarConnectivityState;

  @NonNull
  public final ImageView collarGpsState;

  @NonNull
  public final ImageView collarHelp;

  @NonNull
  public final ConstraintLayout collarStatusBarContainer;

  @NonNull
  public final TextView collarTitle;

  /**
   * Typed as the app's own QuickActionButton, so the view at geofences_on must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException rather than with
   * the missing-view exception.
   */
  @NonNull
  public final QuickActionButton geofencesOn;

  /**
   * A Guideline is held like any other child even though it only positions its siblings. It is
   * still required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView hhImage;

  @NonNull
  public final ConstraintLayout hhLayout;

  @NonNull
  public final TextView hhTitle;

  @NonNull
  public final TextView hhValue;

  @NonNull
  public final ConstraintLayout metricsContainer;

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
  public final ImageView sleepImage;

  @NonNull
  public final ConstraintLayout sleepLayout;

  @NonNull
  public final TextView sleepTitle;

  @NonNull
  public final TextView sleepUnit;

  @NonNull
  public final TextView sleepValue;

  @NonNull
  public final TextView stats;

  @NonNull
  public final ImageView stepsImage;

  @NonNull
  public final ConstraintLayout stepsLayout;

  @NonNull
  public final TextView stepsTitle;

  @NonNull
  public final TextView stepsValue;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final TextView viewOnMap;

  @NonNull
  public final ImageView visitsImage;

  @NonNull
  public final ConstraintLayout visitsLayout;

  @NonNull
  public final TextView visitsTitle;

  @NonNull
  public final TextView visitsValue;

  @NonNull
  public final ImageView weightImage;

  @NonNull
  public final ConstraintLayout weightLayout;

  @NonNull
  public final TextView weightTitle;

  @NonNull
  public final TextView weightUnit;

  @NonNull
  public final TextView weightValue;

  /**
   * Private, so that bind is the only way to build an instance and every argument has passed its
   * null check first. The parameter order must match the argument order in bind exactly: many
   * neighbouring parameters share a type, so a swap would compile but wire the wrong views to the
   * fields.
   */
  private FragmentPrinoTecAppTourStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityImage, @NonNull ConstraintLayout activityLayout,
      @NonNull TextView activityTitle, @NonNull TextView activityUnit,
      @NonNull TextView activityValue, @NonNull TextView btnShowMore,
      @NonNull AppCompatImageView circleFive, @NonNull AppCompatImageView circleFour,
      @NonNull AppCompatImageView circleOne, @NonNull AppCompatImageView circleThree,
      @NonNull AppCompatImageView circleTwo, @NonNull AppCompatImageView close,
      @NonNull ImageView collarBatteryState, @NonNull ImageView collarConnectivityState,
      @NonNull ImageView collarGpsState, @NonNull ImageView collarHelp,
      @NonNull ConstraintLayout collarStatusBarContainer, @NonNull TextView collarTitle,
      @NonNull QuickActionButton geofencesOn, @NonNull Guideline guideline50,
      @NonNull ImageView hhImage, @NonNull ConstraintLayout hhLayout, @NonNull TextView hhTitle,
      @NonNull TextView hhValue, @NonNull ConstraintLayout metricsContainer,
      @NonNull TextView petAddress, @NonNull AppCompatImageView petImage, @NonNull TextView petName,
      @NonNull AppCompatImageView petSettings, @NonNull TextView petTimestamp,
      @NonNull ImageView sleepImage, @NonNull ConstraintLayout sleepLayout,
      @NonNull TextView sleepTitle, @NonNull TextView sleepUnit, @NonNull TextView sleepValue,
      @NonNull TextView stats, @NonNull ImageView stepsImage, @NonNull ConstraintLayout stepsLayout,
      @NonNull TextView stepsTitle, @NonNull TextView stepsValue, @NonNull TextView viewMore,
      @NonNull TextView viewOnMap, @NonNull ImageView visitsImage,
      @NonNull ConstraintLayout visitsLayout, @NonNull TextView visitsTitle,
      @NonNull TextView visitsValue, @NonNull ImageView weightImage,
      @NonNull ConstraintLayout weightLayout, @NonNull TextView weightTitle,
      @NonNull TextView weightUnit, @NonNull TextView weightValue) {
    this.rootView = rootView;
    // Each field receives the matching parameter unchanged, so the fields are the very view
    // objects that bind found in the tree.
    this.activityImage = activityImage;
    this.activityLayout = activityLayout;
    this.activityTitle = activityTitle;
    this.activityUnit = activityUnit;
    this.activityValue = activityValue;
    this.btnShowMore = btnShowMore;
    this.circleFive = circleFive;
    this.circleFour = circleFour;
    this.circleOne = circleOne;
    this.circleThree = circleThree;
    this.circleTwo = circleTwo;
    this.close = close;
    this.collarBatteryState = collarBatteryState;
    this.collarConnectivityState = collarConnectivityState;
    this.collarGpsState = collarGpsState;
    this.collarHelp = collarHelp;
    this.collarStatusBarContainer = collarStatusBarContainer;
    this.collarTitle = collarTitle;
    this.geofencesOn = geofencesOn;
    this.guideline50 = guideline50;
    this.hhImage = hhImage;
    this.hhLayout = hhLayout;
    this.hhTitle = hhTitle;
    this.hhValue = hhValue;
    this.metricsContainer = metricsContainer;
    this.petAddress = petAddress;
    this.petImage = petImage;
    this.petName = petName;
    this.petSettings = petSettings;
    this.petTimestamp = petTimestamp;
    this.sleepImage = sleepImage;
    this.sleepLayout = sleepLayout;
    this.sleepTitle = sleepTitle;
    this.sleepUnit = sleepUnit;
    this.sleepValue = sleepValue;
    this.stats = stats;
    this.stepsImage = stepsImage;
    this.stepsLayout = stepsLayout;
    this.stepsTitle = stepsTitle;
    this.stepsValue = stepsValue;
    this.viewMore = viewMore;
    this.viewOnMap = viewOnMap;
    this.visitsImage = visitsImage;
    this.visitsLayout = visitsLayout;
    this.visitsTitle = visitsTitle;
    this.visitsValue = visitsValue;
    this.weightImage = weightImage;
    this.weightLayout = weightLayout;
    this.weightTitle = weightTitle;
    this.weightUnit = weightUnit;
    this.weightValue = weightValue;
  }

  /**
   * Returns the same root that bind received. Changes made through it or through the fields
   * therefore act on one shared view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachment always off, which still lets a non-null parent supply layout
   * parameters for the root, and then attaches by hand. The resulting tree is the same whichever
   * flag is passed, and bind runs on it either way.
   */
  @NonNull
  public static FragmentPrinoTecAppTourStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health_box_app_tour_step_one, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly. With attachToParent false, a null parent is accepted and the root is returned
    // detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a fully populated binding or throws, so inflate never hands back a
    // partial one.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected IDs, so it can bind a root inflated elsewhere.
   * The root itself must be a ConstraintLayout because of the cast made just before the
   * constructor call.
   */
  @NonNull
  public static FragmentPrinoTecAppTourStepOneBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is updated just before each search, so its value
    // when the block is left early is exactly the ID that failed.
    int id;
    // A labeled block lets each failed lookup jump past the constructor call with a single break
    // instead of nested ifs. Control leaves the block only through a break, because the normal
    // path ends in return. The label shares its name with the String declared after the block,
    // which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.activity_image;
      // findChildViewById returns null when the ID is not found under the root. Its generic return
      // type is inferred from the local variable, so the value is cast to ImageView at this
      // assignment.
      ImageView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      // Each lookup starts from rootView, not from any container found earlier, so the order of
      // checks need not follow the nesting of the layout.
      id = R.id.activity_layout;
      ConstraintLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.activity_unit;
      TextView activityUnit = ViewBindings.findChildViewById(rootView, id);
      if (activityUnit == null) {
        break missingId;
      }

      id = R.id.activity_value;
      TextView activityValue = ViewBindings.findChildViewById(rootView, id);
      if (activityValue == null) {
        break missingId;
      }

      id = R.id.btn_show_more;
      TextView btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      // The five circles are typed AppCompatImageView rather than ImageView, so the layout must
      // declare views of that class or a subclass at these IDs.
      id = R.id.circle_five;
      AppCompatImageView circleFive = ViewBindings.findChildViewById(rootView, id);
      if (circleFive == null) {
        break missingId;
      }

      id = R.id.circle_four;
      AppCompatImageView circleFour = ViewBindings.findChildViewById(rootView, id);
      if (circleFour == null) {
        break missingId;
      }

      id = R.id.circle_one;
      AppCompatImageView circleOne = ViewBindings.findChildViewById(rootView, id);
      if (circleOne == null) {
        break missingId;
      }

      id = R.id.circle_three;
      AppCompatImageView circleThree = ViewBindings.findChildViewById(rootView, id);
      if (circleThree == null) {
        break missingId;
      }

      id = R.id.circle_two;
      AppCompatImageView circleTwo = ViewBindings.findChildViewById(rootView, id);
      if (circleTwo == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Resource IDs keep the spelling used in the layout, camelCase here and snake_case
      // elsewhere, while the fields are camelCase in both cases. Renaming an ID in the layout
      // changes the R.id constant this line refers to.
      id = R.id.collarBatteryState;
      ImageView collarBatteryState = ViewBindings.findChildViewById(rootView, id);
      if (collarBatteryState == null) {
        break missingId;
      }

      id = R.id.collarConnectivityState;
      ImageView collarConnectivityState = ViewBindings.findChildViewById(rootView, id);
      if (collarConnectivityState == null) {
        break missingId;
      }

      id = R.id.collarGpsState;
      ImageView collarGpsState = ViewBindings.findChildViewById(rootView, id);
      if (collarGpsState == null) {
        break missingId;
      }

      id = R.id.collarHelp;
      ImageView collarHelp = ViewBindings.findChildViewById(rootView, id);
      if (collarHelp == null) {
        break missingId;
      }

      id = R.id.collar_status_bar_container;
      ConstraintLayout collarStatusBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (collarStatusBarContainer == null) {
        break missingId;
      }

      id = R.id.collarTitle;
      TextView collarTitle = ViewBindings.findChildViewById(rootView, id);
      if (collarTitle == null) {
        break missingId;
      }

      id = R.id.geofences_on;
      QuickActionButton geofencesOn = ViewBindings.findChildViewById(rootView, id);
      if (geofencesOn == null) {
        break missingId;
      }

      id = R.id.guideline_50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.hh_image;
      ImageView hhImage = ViewBindings.findChildViewById(rootView, id);
      if (hhImage == null) {
        break missingId;
      }

      id = R.id.hh_layout;
      ConstraintLayout hhLayout = ViewBindings.findChildViewById(rootView, id);
      if (hhLayout == null) {
        break missingId;
      }

      id = R.id.hh_title;
      TextView hhTitle = ViewBindings.findChildViewById(rootView, id);
      if (hhTitle == null) {
        break missingId;
      }

      id = R.id.hh_value;
      TextView hhValue = ViewBindings.findChildViewById(rootView, id);
      if (hhValue == null) {
        break missingId;
      }

      // Checks run in field order, so if both metrics_container and a later ID such as
      // weight_value are absent, only metrics_container is reported. Restoring it and binding
      // again then surfaces the next missing one.
      id = R.id.metrics_container;
      ConstraintLayout metricsContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.sleep_image;
      ImageView sleepImage = ViewBindings.findChildViewById(rootView, id);
      if (sleepImage == null) {
        break missingId;
      }

      id = R.id.sleep_layout;
      ConstraintLayout sleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepLayout == null) {
        break missingId;
      }

      id = R.id.sleep_title;
      TextView sleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepTitle == null) {
        break missingId;
      }

      id = R.id.sleep_unit;
      TextView sleepUnit = ViewBindings.findChildViewById(rootView, id);
      if (sleepUnit == null) {
        break missingId;
      }

      id = R.id.sleep_value;
      TextView sleepValue = ViewBindings.findChildViewById(rootView, id);
      if (sleepValue == null) {
        break missingId;
      }

      id = R.id.stats;
      TextView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.steps_image;
      ImageView stepsImage = ViewBindings.findChildViewById(rootView, id);
      if (stepsImage == null) {
        break missingId;
      }

      id = R.id.steps_layout;
      ConstraintLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.steps_title;
      TextView stepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepsTitle == null) {
        break missingId;
      }

      id = R.id.steps_value;
      TextView stepsValue = ViewBindings.findChildViewById(rootView, id);
      if (stepsValue == null) {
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

      id = R.id.visits_image;
      ImageView visitsImage = ViewBindings.findChildViewById(rootView, id);
      if (visitsImage == null) {
        break missingId;
      }

      id = R.id.visits_layout;
      ConstraintLayout visitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitsLayout == null) {
        break missingId;
      }

      id = R.id.visits_title;
      TextView visitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitsTitle == null) {
        break missingId;
      }

      id = R.id.visits_value;
      TextView visitsValue = ViewBindings.findChildViewById(rootView, id);
      if (visitsValue == null) {
        break missingId;
      }

      id = R.id.weight_image;
      ImageView weightImage = ViewBindings.findChildViewById(rootView, id);
      if (weightImage == null) {
        break missingId;
      }

      id = R.id.weight_layout;
      ConstraintLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.weight_title;
      TextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      id = R.id.weight_unit;
      TextView weightUnit = ViewBindings.findChildViewById(rootView, id);
      if (weightUnit == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every earlier search produced a
      // non-null view.
      id = R.id.weight_value;
      TextView weightValue = ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast of rootView throws a
      // ClassCastException if the root is some other view type, and it does so only after all
      // child lookups have already succeeded.
      return new FragmentPrinoTecAppTourStepOneBinding((ConstraintLayout) rootView, activityImage,
          activityLayout, activityTitle, activityUnit, activityValue, btnShowMore, circleFive,
          circleFour, circleOne, circleThree, circleTwo, close, collarBatteryState,
          collarConnectivityState, collarGpsState, collarHelp, collarStatusBarContainer,
          collarTitle, geofencesOn, guideline50, hhImage, hhLayout, hhTitle, hhValue,
          metricsContainer, petAddress, petImage, petName, petSettings, petTimestamp, sleepImage,
          sleepLayout, sleepTitle, sleepUnit, sleepValue, stats, stepsImage, stepsLayout,
          stepsTitle, stepsValue, viewMore, viewOnMap, visitsImage, visitsLayout, visitsTitle,
          visitsValue, weightImage, weightLayout, weightTitle, weightUnit, weightValue);
    }
    // Reached only through a break, so id holds the failing resource. getResourceName gives its
    // full name in package:type/entry form, which points the message at the layout entry rather
    // than at a bare integer. Example: if activity_unit were absent, the lookups for
    // activity_image, activity_layout and activity_title would succeed, the fourth would return
    // null, and the message would end with activity_unit's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so neither bind nor inflate
    // declares it and callers need no try block. Nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
