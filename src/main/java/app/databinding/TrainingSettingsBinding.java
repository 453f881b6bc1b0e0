/*
 * Abstract base that exposes the views of a settings layout as final fields, set once by its
 * protected constructor. That constructor forwards the binding component, the root and the local
 * field count to ViewDataBinding. Three slider groups repeat one shape: a nested
 * ThreeImageBinding, a SeekBar, a ConstraintLayout container, an ImageView icon and a TextView
 * label. Around them sit further TextViews and ImageViews, four MaterialButtons, a
 * MaterialButtonToggleGroup, two Guidelines, a RelativeLayout and a LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class TrainingSettingsBinding extends ViewDataBinding {
  /**
   * First slider group: this field and the next four (SeekBar, container, icon, label) form a set
   * that the second group below and the third group further down repeat.
   */
  @NonNull
  public final ThreeImageBinding firstSliderImages;

  @NonNull
  public final SeekBar firstSlider;

  @NonNull
  public final ConstraintLayout firstSliderContianer;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ThreeImageBinding secondSliderImages;

  @NonNull
  public final SeekBar secondSlider;

  @NonNull
  public final ConstraintLayout secondSliderContianer;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialButton justOne;

  @NonNull
  public final MaterialButton lax;

  @NonNull
  public final MaterialButton maximum;

  @NonNull
  public final MaterialButton medium;

  @NonNull
  public final MaterialButtonToggleGroup petPropertyDistractionsChoice;

  @NonNull
  public final TextView petPropertyDistractionsLabel;

  @NonNull
  public final TextView petPropertyDistractionsValue;

  @NonNull
  public final AppCompatImageView infoIcon;

  /**
   * guidelines is a RelativeLayout, not a Guideline; the two Guideline fields are textGuideline
   * and textGuideline2.
   */
  @NonNull
  public final RelativeLayout guidelines;

  @NonNull
  public final LinearLayout optionLevelSelector;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final Guideline textGuideline;

  @NonNull
  public final Guideline textGuideline2;

  /**
   * Third slider group, with the same shape as the first two: a ThreeImageBinding, a SeekBar, a
   * ConstraintLayout, an ImageView icon and a TextView label.
   */
  @NonNull
  public final ThreeImageBinding thirdSliderImages;

  @NonNull
  public final SeekBar thirdSlider;

  @NonNull
  public final ConstraintLayout thirdSliderContainer;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  /**
   * Parameters are positional and many share a type (TextView appears fifteen times). A subclass
   * that passes views in the wrong order still compiles but wires fields to the wrong views.
   */
  protected TrainingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThreeImageBinding firstSliderImages, SeekBar firstSlider,
      ConstraintLayout firstSliderContianer, ImageView firstIcon, TextView firstLabel,
      ThreeImageBinding secondSliderImages, SeekBar secondSlider,
      ConstraintLayout secondSliderContianer, ImageView secondIcon, TextView secondLabel,
      TextView hintText, TextView maxText, TextView minText, TextView noteText,
      TextView actionText, ImageView statusIcon, TextView statusText,
      MaterialButton justOne, MaterialButton lax, MaterialButton maximum, MaterialButton medium,
      MaterialButtonToggleGroup petPropertyDistractionsChoice,
      TextView petPropertyDistractionsLabel, TextView petPropertyDistractionsValue,
      AppCompatImageView infoIcon, RelativeLayout guidelines, LinearLayout optionLevelSelector,
      TextView summaryText, Guideline textGuideline, Guideline textGuideline2,
      ThreeImageBinding thirdSliderImages, SeekBar thirdSlider,
      ConstraintLayout thirdSliderContainer, ImageView thirdIcon, TextView thirdLabel,
      TextView titleText, TextView unitText, TextView valueText) {
    // The superclass receives _localFieldCount, the number of observable fields a subclass tracks.
    // The view arguments are then copied into fields one to one, in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSliderImages = firstSliderImages;
    this.firstSlider = firstSlider;
    this.firstSliderContianer = firstSliderContianer;
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.secondSliderImages = secondSliderImages;
    this.secondSlider = secondSlider;
    this.secondSliderContianer = secondSliderContianer;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.hintText = hintText;
    this.maxText = maxText;
    this.minText = minText;
    this.noteText = noteText;
    this.actionText = actionText;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.justOne = justOne;
    this.lax = lax;
    this.maximum = maximum;
    this.medium = medium;
    this.petPropertyDistractionsChoice = petPropertyDistractionsChoice;
    this.petPropertyDistractionsLabel = petPropertyDistractionsLabel;
    this.petPropertyDistractionsValue = petPropertyDistractionsValue;
    this.infoIcon = infoIcon;
    this.guidelines = guidelines;
    this.optionLevelSelector = optionLevelSelector;
    this.summaryText = summaryText;
    this.textGuideline = textGuideline;
    this.textGuideline2 = textGuideline2;
    this.thirdSliderImages = thirdSliderImages;
    this.thirdSlider = thirdSlider;
    this.thirdSliderContainer = thirdSliderContainer;
    this.thirdIcon = thirdIcon;
    this.thirdLabel = thirdLabel;
    this.titleText = titleText;
    this.unitText = unitText;
    this.valueText = valueText;
  }
}
