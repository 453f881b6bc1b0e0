/*
 * Holds typed references to the views of the fragment_pet_battery_settings layout, so callers can
 * read and update them without looking views up by id. The static inflate methods hand that layout
 * to the data binding library, which creates the concrete subclass. That subclass finds the views
 * and passes them to the protected constructor, which stores each one in a public final field.
 * Callers use the views only through these fields once inflate returns. The returned object is
 * also the handle the library uses for its binding lifecycle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Abstract because the data binding library supplies the concrete subclass for this layout; the
 * constructor is protected, so callers get instances only through inflate.
 */
public abstract class PetBatterySettingsBinding extends ViewDataBinding {
  /**
   * Outer container of the screen; like every field below, it is final and set once in the
   * constructor, so it refers to the same view for the life of this binding.
   */
  @NonNull
  public final LinearLayout batteryContainer;

  @NonNull
  public final TextView batteryTitle;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView batterySubtitle;

  @NonNull
  public final LinearLayout chargeSection;

  @NonNull
  public final LinearLayout alertSection;

  @NonNull
  public final LinearLayout scheduleSection;

  @NonNull
  public final LinearLayout levelSection;

  /**
   * Many of the text fields that follow come in label and value pairs, such as levelValue with
   * levelLabel and chargeLabel with chargeValue; each half of a pair is a separate TextView
   * reference.
   */
  @NonNull
  public final TextView levelValue;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final SwitchMaterial batterySaverSwitch;

  @NonNull
  public final TextView chargeLabel;

  @NonNull
  public final TextView chargeValue;

  @NonNull
  public final TextView alertLabel;

  @NonNull
  public final TextView alertValue;

  @NonNull
  public final TextView scheduleLabel;

  @NonNull
  public final TextView scheduleValue;

  @NonNull
  public final TextView batteryStatusLabel;

  @NonNull
  public final TextView batteryStatusValue;

  @NonNull
  public final TextView batteryHintLabel;

  @NonNull
  public final TextView batteryHintValue;

  @NonNull
  public final TextView batteryNoteLabel;

  @NonNull
  public final TextView batteryNoteValue;

  @NonNull
  public final TextView batteryTimeLabel;

  @NonNull
  public final TextView batteryTimeValue;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final TextView batteryPercentLabel;

  @NonNull
  public final TextView batteryPercentValue;

  /**
   * lowLevelSeekBar and highLevelSeekBar are independent SeekBar references; nothing in this class
   * links their values, so any rule between the two is kept by the caller.
   */
  @NonNull
  public final SeekBar lowLevelSeekBar;

  @NonNull
  public final ImageView lowLevelIcon;

  @NonNull
  public final SeekBar highLevelSeekBar;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView helpLabel;

  @NonNull
  public final TextView helpValue;

  @NonNull
  public final LinearLayout advancedBatterySettingsContainer;

  @NonNull
  public final TextView batteryTip2;

  @NonNull
  public final TextView batteryLifeTip1Bullet;

  @NonNull
  public final TextView batteryLifeTips2;

  @NonNull
  public final TextView batteryLifeTips3;

  @NonNull
  public final TextView batteryLifeTips4;

  /**
   * Takes the binding component, the inflated root and the count of observable fields for the
   * superclass, then the views in a fixed order that must match the parameter list; two TextViews
   * swapped in the call would still compile but would wire the wrong views to the fields.
   */
  protected PetBatterySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout batteryContainer, TextView batteryTitle, ImageView batteryIcon,
      AppBarLayout appBar, TextView batterySubtitle, LinearLayout chargeSection,
      LinearLayout alertSection, LinearLayout scheduleSection, LinearLayout levelSection,
      TextView levelValue, TextView levelLabel, SwitchMaterial batterySaverSwitch,
      TextView chargeLabel, TextView chargeValue, TextView alertLabel, TextView alertValue,
      TextView scheduleLabel, TextView scheduleValue, TextView batteryStatusLabel,
      TextView batteryStatusValue, TextView batteryHintLabel, TextView batteryHintValue,
      TextView batteryNoteLabel, TextView batteryNoteValue, TextView batteryTimeLabel,
      TextView batteryTimeValue, ProgressBar batteryProgress, TextView batteryPercentLabel,
      TextView batteryPercentValue, SeekBar lowLevelSeekBar, ImageView lowLevelIcon,
      SeekBar highLevelSeekBar, MaterialButton saveButton, ScrollView scrollView,
      Toolbar toolbar, TextView helpLabel, TextView helpValue, LinearLayout advancedBatterySettingsContainer, TextView batteryTip2, TextView batteryLifeTip1Bullet, TextView batteryLifeTips2, TextView batteryLifeTips3, TextView batteryLifeTips4) {
    // The superclass must be set up first; it uses _localFieldCount to size its table of observed
    // fields and keeps _root as the binding's root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryContainer = batteryContainer;
    this.batteryTitle = batteryTitle;
    this.batteryIcon = batteryIcon;
    this.appBar = appBar;
    this.batterySubtitle = batterySubtitle;
    this.chargeSection = chargeSection;
    this.alertSection = alertSection;
    this.scheduleSection = scheduleSection;
    this.levelSection = levelSection;
    this.levelValue = levelValue;
    this.levelLabel = levelLabel;
    this.batterySaverSwitch = batterySaverSwitch;
    this.chargeLabel = chargeLabel;
    this.chargeValue = chargeValue;
    this.alertLabel = alertLabel;
    this.alertValue = alertValue;
    this.scheduleLabel = scheduleLabel;
    this.scheduleValue = scheduleValue;
    this.batteryStatusLabel = batteryStatusLabel;
    this.batteryStatusValue = batteryStatusValue;
    this.batteryHintLabel = batteryHintLabel;
    this.batteryHintValue = batteryHintValue;
    this.batteryNoteLabel = batteryNoteLabel;
    this.batteryNoteValue = batteryNoteValue;
    this.batteryTimeLabel = batteryTimeLabel;
    this.batteryTimeValue = batteryTimeValue;
    this.batteryProgress = batteryProgress;
    this.batteryPercentLabel = batteryPercentLabel;
    this.batteryPercentValue = batteryPercentValue;
    this.lowLevelSeekBar = lowLevelSeekBar;
    this.lowLevelIcon = lowLevelIcon;
    this.highLevelSeekBar = highLevelSeekBar;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.helpLabel = helpLabel;
    this.helpValue = helpValue;
    this.advancedBatterySettingsContainer = advancedBatterySettingsContainer;
    this.batteryTip2 = batteryTip2;
    this.batteryLifeTip1Bullet = batteryLifeTip1Bullet;
    this.batteryLifeTips2 = batteryLifeTips2;
    this.batteryLifeTips3 = batteryLifeTips3;
    this.batteryLifeTips4 = batteryLifeTips4;
  }

  /**
   * Short form that passes the library's default binding component, which is whatever was last set
   * as the default and can be null.
   */
  @NonNull
  public static PetBatterySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the three-argument form; when attachToRoot is true the inflated view
   * is added to root, and otherwise root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static PetBatterySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PetBatterySettingsBinding>inflateInternal(inflater, R.layout.fragment_pet_battery_settings, root, attachToRoot, component);
  }
}
