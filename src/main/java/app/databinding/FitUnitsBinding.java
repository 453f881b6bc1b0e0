package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FitUnitsBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart pieChart;

  @NonNull
  public final android.widget.ImageView fitUnitsImage;

  @NonNull
  public final android.widget.TextView fitUnitsPercentChange;

  @NonNull
  public final android.widget.TextView intervalChangeText;

  @NonNull
  public final android.widget.TextView fitUnitsScore;

  @NonNull
  public final android.widget.TextView fitUnitsTitle;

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
  public final com.google.android.material.button.MaterialButtonToggleGroup intervalGroup;

  protected FitUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.PieChart pieChart,
      android.widget.ImageView fitUnitsImage,
      android.widget.TextView fitUnitsPercentChange,
      android.widget.TextView intervalChangeText,
      android.widget.TextView fitUnitsScore,
      android.widget.TextView fitUnitsTitle,
      android.widget.ImageView detailButton,
      com.google.android.material.button.MaterialButton interval14Button,
      com.google.android.material.button.MaterialButton interval30Button,
      com.google.android.material.button.MaterialButton interval45Button,
      com.google.android.material.button.MaterialButton interval7Button,
      com.google.android.material.button.MaterialButtonToggleGroup intervalGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
    this.fitUnitsImage = fitUnitsImage;
    this.fitUnitsPercentChange = fitUnitsPercentChange;
    this.intervalChangeText = intervalChangeText;
    this.fitUnitsScore = fitUnitsScore;
    this.fitUnitsTitle = fitUnitsTitle;
    this.detailButton = detailButton;
    this.interval14Button = interval14Button;
    this.interval30Button = interval30Button;
    this.interval45Button = interval45Button;
    this.interval7Button = interval7Button;
    this.intervalGroup = intervalGroup;
  }
}
