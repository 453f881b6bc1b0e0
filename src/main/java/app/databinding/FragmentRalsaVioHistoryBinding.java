/*
 * Gives typed access to every view of the R.layout.fragment_pet_location_history layout that
 * carries an id, as 53 final fields. The static inflate methods send the layout to the data
 * binding runtime, which inflates it, builds the concrete binding and passes the views to the
 * protected constructor. The class holds references only: it sets no content, registers no
 * listeners and keeps no state besides the view fields and what ViewDataBinding itself tracks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tordavio.client.ui.widget.ThreeValueRangeSlider;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * All 53 fields are final and annotated non-null, so each view must exist in the layout; code that
 * hides part of the screen should change visibility rather than expect a field to be null.
 */
public abstract class FragmentRalsaVioHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView labelText;

  /**
   * ViewFlipper shows one of its children at a time; which one is visible is chosen through its
   * displayed-child index, not by setting each child's visibility.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final CheckBox checkboxFirst;

  @NonNull
  public final TextView valueText;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; the same holds for the
   * other divider fields.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final CheckBox checkboxSecond;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View dividerSecond;

  /**
   * Guidelines are ConstraintLayout helpers that are not drawn. Views constrained to them move
   * when a guideline's position changes, so these three fields are the handles for shifting that
   * part of the layout.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * MaterialButtonToggleGroup reports checked-button changes through its own listeners, so
   * selection is read from the group rather than from a single button.
   */
  @NonNull
  public final MaterialButtonToggleGroup rangeToggleGroup;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final TextView summaryValue;

  @NonNull
  public final TextView summaryUnit;

  @NonNull
  public final TextView summaryLabel;

  @NonNull
  public final TextView summaryNote;

  @NonNull
  public final CardView historyCard;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final ImageView historyBadge;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final View historyDivider;

  @NonNull
  public final TextView historyDetail;

  @NonNull
  public final CheckBox historyCheckbox;

  @NonNull
  public final View historyDividerTwo;

  /**
   * Hosts a child fragment. This binding only holds the container; it neither creates nor manages
   * the fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CardView footerCard;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final Button footerButton;

  @NonNull
  public final ImageView footerIconTwo;

  @NonNull
  public final ImageView footerIconThree;

  @NonNull
  public final ProgressBar footerProgress;

  /**
   * Declared with the app's own ThreeValueRangeSlider type, so its methods are reachable without a
   * cast.
   */
  @NonNull
  public final ThreeValueRangeSlider rangeSlider;

  @NonNull
  public final View rangeDivider;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomLayoutTwo;

  @NonNull
  public final CheckBox bottomCheckbox;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final View bottomDivider;

  /**
   * Parameters arrive in the same order as the fields are declared, and each is stored unchanged.
   * Swapping two arguments of the same type, such as two TextViews or two CheckBoxes, still
   * compiles but binds the wrong views, so this order must match the order used by whatever calls
   * the constructor.
   */
  protected FragmentRalsaVioHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardContainer, LinearLayout contentLayout, TextView titleText,
      TextView subtitleText, ImageView iconLeft, ImageView iconRight, Button actionButton,
      ImageView badgeIcon, ConstraintLayout infoLayout, TextView labelText,
      ViewFlipper viewFlipper, CheckBox checkboxFirst, TextView valueText, View dividerFirst,
      CheckBox checkboxSecond, TextView statusText, View dividerSecond, Guideline guidelineStart,
      Guideline guidelineCenter, Guideline guidelineEnd, MaterialButtonToggleGroup rangeToggleGroup,
      CardView summaryCard, TextView summaryTitle, TextView summaryValue, TextView summaryUnit,
      TextView summaryLabel, TextView summaryNote, CardView historyCard, TextView historyDate,
      ImageView historyIcon, MaterialButton editButton, MaterialButton deleteButton,
      MaterialButton shareButton, ImageView historyBadge, TextView historyTitle,
      View historyDivider, TextView historyDetail, CheckBox historyCheckbox,
      View historyDividerTwo, FragmentContainerView fragmentContainer, CardView footerCard,
      ImageView footerIcon, Button footerButton, ImageView footerIconTwo, ImageView footerIconThree,
      ProgressBar footerProgress, ThreeValueRangeSlider rangeSlider, View rangeDivider,
      ConstraintLayout bottomLayout, ConstraintLayout bottomLayoutTwo, CheckBox bottomCheckbox,
      TextView bottomText, View bottomDivider) {
    // super must run first; it records the root view and the local field count before the view
    // fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.actionButton = actionButton;
    this.badgeIcon = badgeIcon;
    this.infoLayout = infoLayout;
    this.labelText = labelText;
    this.viewFlipper = viewFlipper;
    this.checkboxFirst = checkboxFirst;
    this.valueText = valueText;
    this.dividerFirst = dividerFirst;
    this.checkboxSecond = checkboxSecond;
    this.statusText = statusText;
    this.dividerSecond = dividerSecond;
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.rangeToggleGroup = rangeToggleGroup;
    this.summaryCard = summaryCard;
    this.summaryTitle = summaryTitle;
    this.summaryValue = summaryValue;
    this.summaryUnit = summaryUnit;
    this.summaryLabel = summaryLabel;
    this.summaryNote = summaryNote;
    this.historyCard = historyCard;
    this.historyDate = historyDate;
    this.historyIcon = historyIcon;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.shareButton = shareButton;
    this.historyBadge = historyBadge;
    this.historyTitle = historyTitle;
    this.historyDivider = historyDivider;
    this.historyDetail = historyDetail;
    this.historyCheckbox = historyCheckbox;
    this.historyDividerTwo = historyDividerTwo;
    this.fragmentContainer = fragmentContainer;
    this.footerCard = footerCard;
    this.footerIcon = footerIcon;
    this.footerButton = footerButton;
    this.footerIconTwo = footerIconTwo;
    this.footerIconThree = footerIconThree;
    this.footerProgress = footerProgress;
    this.rangeSlider = rangeSlider;
    this.rangeDivider = rangeDivider;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutTwo = bottomLayoutTwo;
    this.bottomCheckbox = bottomCheckbox;
    this.bottomText = bottomText;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static FragmentRalsaVioHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRalsaVioHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged: a non-null root supplies layout params, and
    // attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<FragmentRalsaVioHistoryBinding>inflateInternal(inflater, com.tordavio.wagz.R.layout.fragment_pet_location_history, root, attachToRoot, component);
  }
}
