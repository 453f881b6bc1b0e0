package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordavio.wagz.R;

public abstract class PetRankingsFilterBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton applyButton;

  @NonNull
  public final com.tordavio.client.features.metrics.ui.rankings.PetRankingsFilterGroup chooseAgeOptions;

  @NonNull
  public final com.tordavio.client.features.metrics.ui.rankings.PetRankingsFilterGroup chooseDogTypeOptions;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected PetRankingsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton applyButton,
      com.tordavio.client.features.metrics.ui.rankings.PetRankingsFilterGroup chooseAgeOptions,
      com.tordavio.client.features.metrics.ui.rankings.PetRankingsFilterGroup chooseDogTypeOptions,
      android.widget.ProgressBar progressBar,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.chooseAgeOptions = chooseAgeOptions;
    this.chooseDogTypeOptions = chooseDogTypeOptions;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PetRankingsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pet_rankings_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PetRankingsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PetRankingsFilterBinding>inflateInternal(inflater, R.layout.fragment_pet_rankings_filter, root, attachToRoot, component);
  }
}
