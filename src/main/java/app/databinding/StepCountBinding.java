package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StepCountBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton interval14Button;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval30Button;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval45Button;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval7Button;

  @NonNull
  public final android.widget.TextView intervalChangeText;

  @NonNull
  public final com.google.android.material.button.MaterialButtonToggleGroup intervalGroup;

  @NonNull
  public final com.github.mikephil.charting.charts.PieChart pieChart;

  @NonNull
  public final android.widget.TextView stepCount;

  @NonNull
  public final android.widget.TextView stepCountPercentChange;

  protected StepCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton interval14Button,
      com.google.android.material.button.MaterialButton interval30Button,
      com.google.android.material.button.MaterialButton interval45Button,
      com.google.android.material.button.MaterialButton interval7Button,
      android.widget.TextView intervalChangeText,
      com.google.android.material.button.MaterialButtonToggleGroup intervalGroup,
      com.github.mikephil.charting.charts.PieChart pieChart,
      android.widget.TextView stepCount,
      android.widget.TextView stepCountPercentChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interval14Button = interval14Button;
    this.interval30Button = interval30Button;
    this.interval45Button = interval45Button;
    this.interval7Button = interval7Button;
    this.intervalChangeText = intervalChangeText;
    this.intervalGroup = intervalGroup;
    this.pieChart = pieChart;
    this.stepCount = stepCount;
    this.stepCountPercentChange = stepCountPercentChange;
  }
}
