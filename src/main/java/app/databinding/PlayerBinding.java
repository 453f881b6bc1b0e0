package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView exerciseLeast;

  @NonNull
  public final android.widget.TextView exerciseMore;

  @NonNull
  public final android.widget.SeekBar progressSeekBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout playerLayout;

  @NonNull
  public final android.widget.ImageView exerciseSeekbarStart;

  @NonNull
  public final android.widget.TextView exerciseTitle;

  @NonNull
  public final android.widget.TextView artistText;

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

  protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView exerciseLeast,
      android.widget.TextView exerciseMore,
      android.widget.SeekBar progressSeekBar,
      androidx.constraintlayout.widget.ConstraintLayout playerLayout,
      android.widget.ImageView exerciseSeekbarStart,
      android.widget.TextView exerciseTitle,
      android.widget.TextView artistText,
      app.databinding.PetMarkerBindingBase metricsRankingsPetMarker,
      android.widget.TextView percentileRank,
      androidx.constraintlayout.widget.Guideline seekbarEnd,
      androidx.constraintlayout.widget.Guideline seekbarStart,
      androidx.constraintlayout.widget.Guideline seekbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exerciseLeast = exerciseLeast;
    this.exerciseMore = exerciseMore;
    this.progressSeekBar = progressSeekBar;
    this.playerLayout = playerLayout;
    this.exerciseSeekbarStart = exerciseSeekbarStart;
    this.exerciseTitle = exerciseTitle;
    this.artistText = artistText;
    this.metricsRankingsPetMarker = metricsRankingsPetMarker;
    this.percentileRank = percentileRank;
    this.seekbarEnd = seekbarEnd;
    this.seekbarStart = seekbarStart;
    this.seekbarTop = seekbarTop;
  }
}
