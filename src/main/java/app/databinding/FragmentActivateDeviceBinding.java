/*
 * Declares typed fields for the views of the fragment_activate_device layout on top of the data
 * binding base class, plus static inflate methods that create an instance. A subclass passes each
 * view to the protected constructor, which first forwards the binding component, root and local
 * field count to ViewDataBinding and then stores the views. The three-argument inflate supplies
 * DataBindingUtil's default component and delegates to the four-argument form. That form hands the
 * layout ID to ViewDataBinding.inflateInternal, which inflates the layout and creates the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentActivateDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final ImageView activatingSetupTopImage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The view parameters are ordered differently from the field declarations, so callers must
   * follow this parameter list rather than the field list. _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentActivateDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleView, MaterialButton actionButton,
      TextView subtitleView, TextView statusView, TextView footerView,
      RelativeLayout contentLayout, ImageView activatingSetupTopImage, RelativeLayout overlayLayout,
      ViewFlipper viewFlipper, LottieAnimationView animationView, ProgressBar progressBar,
      ProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.statusView = statusView;
    this.footerView = footerView;
    this.contentLayout = contentLayout;
    this.activatingSetupTopImage = activatingSetupTopImage;
    this.overlayLayout = overlayLayout;
    this.viewFlipper = viewFlipper;
    this.animationView = animationView;
    this.progressBar = progressBar;
    this.loadingProgressBar = loadingProgressBar;
  }

  @NonNull
  public static FragmentActivateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return FragmentActivateDeviceBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the three-argument form. The component may be null and is passed
   * through as given.
   */
  @Deprecated
  @NonNull
  public static FragmentActivateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivateDeviceBinding>inflateInternal(inflater, R.layout.fragment_activate_device, parent, attachToParent, component);
  }
}
