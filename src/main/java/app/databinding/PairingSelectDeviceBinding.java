/*
 * Gives typed access to the views of the fragment_pairing_select_device layout through the data
 * binding library. The two static inflate methods pass the layout to
 * ViewDataBinding.inflateInternal, which returns the ready binding. Because the class is abstract,
 * every instance is a subclass instance whose constructor reaches the protected constructor here.
 * That constructor only stores the inflated views in final public fields, which callers then read
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public abstract class PairingSelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View firstDivider;

  @NonNull
  public final RelativeLayout firstRowLayout;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final RelativeLayout fifthRowLayout;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final RelativeLayout fourthRowLayout;

  @NonNull
  public final View ninthDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final RelativeLayout secondRowLayout;

  @NonNull
  public final View seventhDivider;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final RelativeLayout thirdRowLayout;

  @NonNull
  public final View tenthDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View eighthDivider;

  @NonNull
  public final ConstraintLayout fifthLayout;

  @NonNull
  public final ConstraintLayout trackingCollar;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout healthBox;

  @NonNull
  public final ConstraintLayout freedom2023Collar;

  /**
   * Arguments are positional and many share a type: View for each divider, RelativeLayout for each
   * row, and ConstraintLayout for the five layout containers. Swapping two of them still compiles
   * but points fields at the wrong views. Callers must keep exactly this order, which differs from
   * the field declaration order above.
   */
  protected PairingSelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout freedom2023Collar, View firstDivider, View secondDivider,
      RelativeLayout firstRowLayout, ConstraintLayout secondLayout, View thirdDivider,
      View fourthDivider, RelativeLayout secondRowLayout, ConstraintLayout healthBox,
      View fifthDivider, View sixthDivider, RelativeLayout thirdRowLayout,
      ProgressBar progressIndicator, ConstraintLayout trackingCollar, View seventhDivider,
      View eighthDivider, RelativeLayout fourthRowLayout, ConstraintLayout fifthLayout,
      View ninthDivider, View tenthDivider, RelativeLayout fifthRowLayout) {
    // Java requires the superclass call first. It hands ViewDataBinding the binding component, the
    // root view and the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.freedom2023Collar = freedom2023Collar;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstRowLayout = firstRowLayout;
    this.secondLayout = secondLayout;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.secondRowLayout = secondRowLayout;
    this.healthBox = healthBox;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.thirdRowLayout = thirdRowLayout;
    this.progressIndicator = progressIndicator;
    this.trackingCollar = trackingCollar;
    this.seventhDivider = seventhDivider;
    this.eighthDivider = eighthDivider;
    this.fourthRowLayout = fourthRowLayout;
    this.fifthLayout = fifthLayout;
    this.ninthDivider = ninthDivider;
    this.tenthDivider = tenthDivider;
    this.fifthRowLayout = fifthRowLayout;
  }

  @NonNull
  public static PairingSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever DataBindingUtil currently holds as its default component, so callers of
    // this form never pass a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, so new callers should use the three-argument form, which supplies the component.
   */
  @Deprecated
  @NonNull
  public static PairingSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attachToRoot goes straight to the inflater
    // here. With attachToRoot true and a non-null root, the inflated layout is added to that root
    // during inflation.
    return ViewDataBinding.<PairingSelectDeviceBinding>inflateInternal(inflater, R.layout.fragment_pairing_select_device, root, attachToRoot, component);
  }
}
