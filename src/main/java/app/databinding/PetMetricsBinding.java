/*
 * Declares the typed view references for the pet metrics screen: a toolbar and app bar, a progress
 * indicator, a summary line, and four sections (daily activities, usage, health trends and
 * comparison), each with a header, a container layout and a list. The comparison section also has
 * filter labels and value pairs for dog type and age. A concrete subclass maps the inflated layout
 * and passes each view in through the constructor. Both inflate overloads end in the library's
 * inflateInternal, which inflates the pet metrics layout and returns that subclass as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PetMetricsBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTrends;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageValue;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView changeFilters;

  @NonNull
  public final TextView comparison;

  @NonNull
  public final TextView comparisonDesc;

  @NonNull
  public final ConstraintLayout comparisonLayout;

  @NonNull
  public final RecyclerView comparisonsList;

  @NonNull
  public final TextView customizeHint;

  @NonNull
  public final TextView dailyActivities;

  @NonNull
  public final ConstraintLayout dailyActivitiesLayout;

  @NonNull
  public final RecyclerView dailyActivitiesList;

  @NonNull
  public final TextView dogType;

  @NonNull
  public final TextView dogTypeValue;

  @NonNull
  public final TextView filteredBy;

  @NonNull
  public final TextView prinoTecUsage;

  @NonNull
  public final TextView healthTrends;

  @NonNull
  public final ConstraintLayout healthTrendsLayout;

  @NonNull
  public final RecyclerView healthTrendsList;

  @NonNull
  public final ConstraintLayout prinotecUsageLayout;

  @NonNull
  public final RecyclerView prinotecUsageList;

  @NonNull
  public final Guideline horizontalGuideline60;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView summary;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments must arrive in exactly this order, because they are matched by position; swapping
   * two views of the same type would compile but store each view under the other's name.
   */
  protected PetMetricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTrends, TextView age, TextView ageValue, AppBarLayout appbar,
      TextView changeFilters, TextView comparison, TextView comparisonDesc,
      ConstraintLayout comparisonLayout, RecyclerView comparisonsList, TextView customizeHint,
      TextView dailyActivities, ConstraintLayout dailyActivitiesLayout,
      RecyclerView dailyActivitiesList, TextView dogType, TextView dogTypeValue,
      TextView filteredBy, TextView prinoTecUsage, TextView healthTrends,
      ConstraintLayout healthTrendsLayout, RecyclerView healthTrendsList,
      ConstraintLayout prinotecUsageLayout, RecyclerView prinotecUsageList,
      Guideline horizontalGuideline60, ProgressBar progress, TextView summary, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTrends = activityTrends;
    this.age = age;
    this.ageValue = ageValue;
    this.appbar = appbar;
    this.changeFilters = changeFilters;
    this.comparison = comparison;
    this.comparisonDesc = comparisonDesc;
    this.comparisonLayout = comparisonLayout;
    this.comparisonsList = comparisonsList;
    this.customizeHint = customizeHint;
    this.dailyActivities = dailyActivities;
    this.dailyActivitiesLayout = dailyActivitiesLayout;
    this.dailyActivitiesList = dailyActivitiesList;
    this.dogType = dogType;
    this.dogTypeValue = dogTypeValue;
    this.filteredBy = filteredBy;
    this.prinoTecUsage = prinoTecUsage;
    this.healthTrends = healthTrends;
    this.healthTrendsLayout = healthTrendsLayout;
    this.healthTrendsList = healthTrendsList;
    this.prinotecUsageLayout = prinotecUsageLayout;
    this.prinotecUsageList = prinotecUsageList;
    this.horizontalGuideline60 = horizontalGuideline60;
    this.progress = progress;
    this.summary = summary;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PetMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so most callers need only this
    // three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PetMetricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root when attachToRoot is true, and returns
    // the binding object created for that layout cast to this type.
    return ViewDataBinding.<PetMetricsBinding>inflateInternal(inflater, R.layout.fragment_pet_metrics, root, attachToRoot, component);
  }
}
