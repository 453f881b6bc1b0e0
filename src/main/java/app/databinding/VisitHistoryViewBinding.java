package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VisitHistoryViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView detailButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval180Button;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval30Button;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval7Button;

  @NonNull
  public final com.google.android.material.button.MaterialButton interval90Button;

  @NonNull
  public final com.google.android.material.button.MaterialButtonToggleGroup intervalGroup;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart visitsChart;

  protected VisitHistoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView detailButton,
      com.google.android.material.button.MaterialButton interval180Button,
      com.google.android.material.button.MaterialButton interval30Button,
      com.google.android.material.button.MaterialButton interval7Button,
      com.google.android.material.button.MaterialButton interval90Button,
      com.google.android.material.button.MaterialButtonToggleGroup intervalGroup,
      com.github.mikephil.charting.charts.LineChart visitsChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailButton = detailButton;
    this.interval180Button = interval180Button;
    this.interval30Button = interval30Button;
    this.interval7Button = interval7Button;
    this.interval90Button = interval90Button;
    this.intervalGroup = intervalGroup;
    this.visitsChart = visitsChart;
  }
}
