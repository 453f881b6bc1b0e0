package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding3 extends ViewDataBinding {
  @NonNull
  public final app.databinding.PetMarkerBindingBase metricsRankingsPetMarker;

  @NonNull
  public final android.widget.TextView percentileRank;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline seekbarEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline seekbarStart;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline seekbarTop;

  @NonNull
  public final android.widget.TextView stepsLeast;

  @NonNull
  public final android.widget.TextView stepsMore;

  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView stepsSeekbarStart;

  @NonNull
  public final android.widget.TextView stepsTitle;

  @NonNull
  public final android.widget.TextView status;

  protected SeekBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      app.databinding.PetMarkerBindingBase metricsRankingsPetMarker,
      android.widget.TextView percentileRank,
      androidx.constraintlayout.widget.Guideline seekbarEnd,
      androidx.constraintlayout.widget.Guideline seekbarStart,
      androidx.constraintlayout.widget.Guideline seekbarTop,
      android.widget.TextView stepsLeast,
      android.widget.TextView stepsMore,
      android.widget.SeekBar seekBar,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ImageView stepsSeekbarStart,
      android.widget.TextView stepsTitle,
      android.widget.TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.metricsRankingsPetMarker = metricsRankingsPetMarker;
    this.percentileRank = percentileRank;
    this.seekbarEnd = seekbarEnd;
    this.seekbarStart = seekbarStart;
    this.seekbarTop = seekbarTop;
    this.stepsLeast = stepsLeast;
    this.stepsMore = stepsMore;
    this.seekBar = seekBar;
    this.rootLayout = rootLayout;
    this.stepsSeekbarStart = stepsSeekbarStart;
    this.stepsTitle = stepsTitle;
    this.status = status;
  }
}
