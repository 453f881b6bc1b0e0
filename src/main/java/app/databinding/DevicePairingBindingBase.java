package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordavio.wagz.R;

public abstract class DevicePairingBindingBase extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;

  @NonNull
  public final android.widget.ImageView deviceIcon;

  @NonNull
  public final android.widget.TextView devicesFoundDesc;

  @NonNull
  public final android.widget.TextView devicesFoundTitle;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final android.widget.ViewFlipper vsContent;

  @NonNull
  public final android.widget.TextView mainTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSecondary;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnPrimary;

  @NonNull
  public final android.widget.ProgressBar vProgress;

  @NonNull
  public final android.widget.ProgressBar progressBarLoading;

  @NonNull
  public final com.agrawalsuneet.dotsloader.loaders.TashieLoader searching;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchingLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout setupLayout;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DevicePairingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView animationView,
      androidx.constraintlayout.widget.ConstraintLayout buttonLayout,
      android.widget.ImageView deviceIcon,
      android.widget.TextView devicesFoundDesc,
      android.widget.TextView devicesFoundTitle,
      android.widget.TextView errorText,
      android.widget.ViewFlipper vsContent,
      android.widget.TextView mainTitle,
      com.google.android.material.button.MaterialButton btnSecondary,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.google.android.material.button.MaterialButton btnPrimary,
      android.widget.ProgressBar vProgress,
      android.widget.ProgressBar progressBarLoading,
      com.agrawalsuneet.dotsloader.loaders.TashieLoader searching,
      androidx.constraintlayout.widget.ConstraintLayout searchingLayout,
      androidx.constraintlayout.widget.ConstraintLayout setupLayout,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonLayout = buttonLayout;
    this.deviceIcon = deviceIcon;
    this.devicesFoundDesc = devicesFoundDesc;
    this.devicesFoundTitle = devicesFoundTitle;
    this.errorText = errorText;
    this.vsContent = vsContent;
    this.mainTitle = mainTitle;
    this.btnSecondary = btnSecondary;
    this.recyclerView = recyclerView;
    this.btnPrimary = btnPrimary;
    this.vProgress = vProgress;
    this.progressBarLoading = progressBarLoading;
    this.searching = searching;
    this.searchingLayout = searchingLayout;
    this.setupLayout = setupLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DevicePairingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pairing_setup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DevicePairingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevicePairingBindingBase>inflateInternal(inflater, R.layout.fragment_pairing_setup, root, attachToRoot, component);
  }
}
