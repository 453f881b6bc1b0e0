/*
 * Declares the typed view fields for the fragment_pet_customize_dashboard_settings layout: twelve
 * MaterialCheckBoxes, twelve TextViews whose names end in Error, and an app bar, toolbar, scroll
 * view and linear layout. The class is abstract and holds no binding logic. Its static inflate
 * methods go through ViewDataBinding.inflateInternal, which asks the data-binding library for the
 * binding instance registered for that layout and returns it as this type. The constructor
 * receives every view by position and passes the component, root and observed-field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Every view field is final and public, set once in the constructor and read directly by callers.
 */
public abstract class PetCustomizeDashboardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox1;

  @NonNull
  public final TextView activityHoursError;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final TextView companionTimeError;

  @NonNull
  public final MaterialCheckBox checkBox3;

  @NonNull
  public final TextView distanceError;

  @NonNull
  public final MaterialCheckBox checkBox4;

  @NonNull
  public final TextView fitUnitsError;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialCheckBox checkBox5;

  @NonNull
  public final TextView hhScoreError;

  @NonNull
  public final MaterialCheckBox checkBox6;

  @NonNull
  public final TextView mostRecentError;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialCheckBox checkBox7;

  @NonNull
  public final TextView sleepTimeError;

  @NonNull
  public final MaterialCheckBox checkBox8;

  @NonNull
  public final TextView stepsError;

  @NonNull
  public final MaterialCheckBox checkBox9;

  @NonNull
  public final TextView temperatureError;

  @NonNull
  public final MaterialCheckBox checkBox10;

  @NonNull
  public final TextView timeInBoxError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCheckBox checkBox11;

  @NonNull
  public final TextView visitsError;

  @NonNull
  public final MaterialCheckBox checkBox12;

  @NonNull
  public final TextView weightError;

  /**
   * Arguments are matched by position only, and eleven other parameters share each
   * MaterialCheckBox or TextView type. Swapping two of them still compiles but wires the wrong
   * view to a field, so keep the order in step with the callers.
   */
  protected PetCustomizeDashboardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox1, TextView activityHoursError, AppBarLayout appBar,
      MaterialCheckBox checkBox2, TextView companionTimeError, MaterialCheckBox checkBox3,
      TextView distanceError, MaterialCheckBox checkBox4, TextView fitUnitsError,
      LinearLayout linearLayout, MaterialCheckBox checkBox5, TextView hhScoreError,
      MaterialCheckBox checkBox6, TextView mostRecentError, ScrollView scrollView,
      MaterialCheckBox checkBox7, TextView sleepTimeError, MaterialCheckBox checkBox8,
      TextView stepsError, MaterialCheckBox checkBox9, TextView temperatureError,
      MaterialCheckBox checkBox10, TextView timeInBoxError, Toolbar toolbar,
      MaterialCheckBox checkBox11, TextView visitsError, MaterialCheckBox checkBox12,
      TextView weightError) {
    // The field count sizes the slots ViewDataBinding keeps for observed fields, so it must match
    // the number of observable values the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox1 = checkBox1;
    this.activityHoursError = activityHoursError;
    this.appBar = appBar;
    this.checkBox2 = checkBox2;
    this.companionTimeError = companionTimeError;
    this.checkBox3 = checkBox3;
    this.distanceError = distanceError;
    this.checkBox4 = checkBox4;
    this.fitUnitsError = fitUnitsError;
    this.linearLayout = linearLayout;
    this.checkBox5 = checkBox5;
    this.hhScoreError = hhScoreError;
    this.checkBox6 = checkBox6;
    this.mostRecentError = mostRecentError;
    this.scrollView = scrollView;
    this.checkBox7 = checkBox7;
    this.sleepTimeError = sleepTimeError;
    this.checkBox8 = checkBox8;
    this.stepsError = stepsError;
    this.checkBox9 = checkBox9;
    this.temperatureError = temperatureError;
    this.checkBox10 = checkBox10;
    this.timeInBoxError = timeInBoxError;
    this.toolbar = toolbar;
    this.checkBox11 = checkBox11;
    this.visitsError = visitsError;
    this.checkBox12 = checkBox12;
    this.weightError = weightError;
  }

  @NonNull
  public static PetCustomizeDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PetCustomizeDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library instantiates; root and attachToRoot
    // are passed on to LayoutInflater unchanged.
    return ViewDataBinding.<PetCustomizeDashboardSettingsBinding>inflateInternal(inflater, R.layout.fragment_pet_customize_dashboard_settings, root, attachToRoot, component);
  }
}
