/*
 * Declares the typed views for the Wi-Fi setup and activation screen: an animation view, a setup
 * container, two progress bars, a status list and a button area with close, retry and
 * update-software buttons. A concrete subclass fills them from the inflated layout through the
 * protected constructor. The inflate overloads chain to the library's inflateInternal with the
 * Wi-Fi setup and activation layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public abstract class PrinoTecWifiSetupBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout setupLayout;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final RecyclerView statusRecyclerView;

  @NonNull
  public final MaterialButton updateSoftware;

  /**
   * Views are matched by position, and three MaterialButton and two ProgressBar parameters share
   * types, so a wrong order would still compile while swapping which button or bar each field
   * holds.
   */
  protected PrinoTecWifiSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout setupLayout, MaterialButton closeButton,
      ProgressBar progressBar, ProgressBar progressBarLoading, MaterialButton retryButton,
      ConstraintLayout buttonLayout, RecyclerView statusRecyclerView,
      MaterialButton updateSoftware) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.setupLayout = setupLayout;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.retryButton = retryButton;
    this.buttonLayout = buttonLayout;
    this.statusRecyclerView = statusRecyclerView;
    this.updateSoftware = updateSoftware;
  }

  @NonNull
  public static PrinoTecWifiSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrinoTecWifiSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it when attachToRoot is true, and returns the
    // binding object for that layout cast to this type.
    return ViewDataBinding.<PrinoTecWifiSetupBinding>inflateInternal(inflater, R.layout.fragment_health_box_wifi_setup_and_activation, root, attachToRoot, component);
  }
}
