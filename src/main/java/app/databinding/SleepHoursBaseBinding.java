package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SleepHoursBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart pieChart;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval14Button;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval30Button;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval45Button;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval7Button;

  @NonNull
  public final com.google.android.material.button.MaterialButtonToggleGroup intervalGroup;

  @NonNull
  public final android.widget.TextView sleepHours;

  @NonNull
  public final android.widget.TextView sleepHoursPercentChange;

  @NonNull
  public final android.widget.TextView intervalChangeText;

  @NonNull
  public final android.widget.ImageView sleepImage;

  @NonNull
  public final android.widget.TextView sleepTitle;

  protected SleepHoursBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.PieChart pieChart,
      com.google.android.material.button.MaterialButton interval14Button,
      com.google.android.material.button.MaterialButton interval30Button,
      com.google.android.material.button.MaterialButton interval45Button,
      com.google.android.material.button.MaterialButton interval7Button,
      com.google.android.material.button.MaterialButtonToggleGroup intervalGroup,
      android.widget.TextView sleepHours,
      android.widget.TextView sleepHoursPercentChange,
      android.widget.TextView intervalChangeText,
      android.widget.ImageView sleepImage,
      android.widget.TextView sleepTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
    this.interval14Button = interval14Button;
    this.interval30Button = interval30Button;
    this.interval45Button = interval45Button;
    this.interval7Button = interval7Button;
    this.intervalGroup = intervalGroup;
    this.sleepHours = sleepHours;
    this.sleepHoursPercentChange = sleepHoursPercentChange;
    this.intervalChangeText = intervalChangeText;
    this.sleepImage = sleepImage;
    this.sleepTitle = sleepTitle;
  }
}
