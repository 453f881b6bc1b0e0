package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WeightHistoryBindingBase extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart weightChart;

  @NonNull
  public final android.widget.ImageView detailButton;

  @NonNull
  public final com.google.android.material.button.MaterialButtonToggleGroup intervalGroup;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval30Button;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval90Button;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval180Button;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval7Button;

  @NonNull
  public final android.widget.TextView label1;

  @NonNull
  public final android.widget.TextView label2;

  @NonNull
  public final android.widget.TextView label3;

  @NonNull
  public final android.widget.TextView label4;

  @NonNull
  public final android.widget.TextView label5;

  @NonNull
  public final android.widget.TextView weightHistory;

  @NonNull
  public final android.widget.TextView weightTitle;

  protected WeightHistoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.LineChart weightChart,
      android.widget.ImageView detailButton,
      com.google.android.material.button.MaterialButtonToggleGroup intervalGroup,
      com.google.android.material.button.MaterialButton interval30Button,
      com.google.android.material.button.MaterialButton interval90Button,
      com.google.android.material.button.MaterialButton interval180Button,
      com.google.android.material.button.MaterialButton interval7Button,
      android.widget.TextView label1,
      android.widget.TextView label2,
      android.widget.TextView label3,
      android.widget.TextView label4,
      android.widget.TextView label5,
      android.widget.TextView weightHistory,
      android.widget.TextView weightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weightChart = weightChart;
    this.detailButton = detailButton;
    this.intervalGroup = intervalGroup;
    this.interval30Button = interval30Button;
    this.interval90Button = interval90Button;
    this.interval180Button = interval180Button;
    this.interval7Button = interval7Button;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.weightHistory = weightHistory;
    this.weightTitle = weightTitle;
  }
}
