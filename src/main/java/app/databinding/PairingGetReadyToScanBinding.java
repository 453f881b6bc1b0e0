/*
 * Gives typed access to the views of the fragment_pairing_get_ready_to_scan layout: header images
 * and texts, a ViewFlipper, a device RecyclerView, a progress bar, a TashieLoader, a next button
 * and two ConstraintLayouts. A subclass resolves each view and passes it to the protected
 * constructor, which stores it in a public final field. The static inflate methods pass the layout
 * resource to ViewDataBinding.inflateInternal and cast the result to this type. The three-argument
 * form fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.agrawalsuneet.dotsloader.loaders.TashieLoader;
import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public abstract class PairingGetReadyToScanBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TashieLoader loader;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Takes the views in a fixed parameter order, which every subclass must follow. _localFieldCount
   * is forwarded as the number of observable fields ViewDataBinding tracks.
   */
  protected PairingGetReadyToScanBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final ImageView backImage,
      final ImageView closeImage,
      final TextView titleText,
      final TextView subtitleText,
      final ViewFlipper flipper,
      final TextView stepText,
      final TextView hintText,
      final TextView statusText,
      final RecyclerView deviceList,
      final ImageView scanImage,
      final ProgressBar progress,
      final MaterialButton nextButton,
      final TashieLoader loader,
      final ConstraintLayout topLayout,
      final ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.flipper = flipper;
    this.stepText = stepText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.deviceList = deviceList;
    this.scanImage = scanImage;
    this.progress = progress;
    this.nextButton = nextButton;
    this.loader = loader;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Same as the four-argument form with DataBindingUtil.getDefaultComponent(). If attachToRoot is
   * true, the inflated view is added to root.
   */
  @NonNull
  public static PairingGetReadyToScanBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PairingGetReadyToScanBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // The cast holds only if the layout's binding is this class or a subclass of it; otherwise it
    // throws ClassCastException.
    return (PairingGetReadyToScanBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_pairing_get_ready_to_scan, root, attachToRoot, bindingComponent);
  }
}
