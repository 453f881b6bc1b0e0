package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CompanionCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView companionTimeHours;

  @NonNull
  public final android.widget.TextView companionTimeHoursPercentChange;

  @NonNull
  public final android.widget.ImageView companionTimeIcon;

  @NonNull
  public final android.widget.ImageView detailButton;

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

  protected CompanionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView companionTimeHours,
      android.widget.TextView companionTimeHoursPercentChange,
      android.widget.ImageView companionTimeIcon,
      android.widget.ImageView detailButton,
      com.google.android.material.button.MaterialButton interval14Button,
      com.google.android.material.button.MaterialButton interval30Button,
      com.google.android.material.button.MaterialButton interval45Button,
      com.google.android.material.button.MaterialButton interval7Button,
      android.widget.TextView intervalChangeText,
      com.google.android.material.button.MaterialButtonToggleGroup intervalGroup,
      com.github.mikephil.charting.charts.PieChart pieChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companionTimeHours = companionTimeHours;
    this.companionTimeHoursPercentChange = companionTimeHoursPercentChange;
    this.companionTimeIcon = companionTimeIcon;
    this.detailButton = detailButton;
    this.interval14Button = interval14Button;
    this.interval30Button = interval30Button;
    this.interval45Button = interval45Button;
    this.interval7Button = interval7Button;
    this.intervalChangeText = intervalChangeText;
    this.intervalGroup = intervalGroup;
    this.pieChart = pieChart;
  }
}
