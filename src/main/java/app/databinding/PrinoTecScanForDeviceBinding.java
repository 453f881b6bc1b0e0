/*
 * Holds typed references to the nineteen views of the fragment_health_box_scan_for_device layout.
 * These include a ViewFlipper, a RecyclerView, three MaterialButtons, two ProgressBars and a
 * TashieLoader from the dotsloader library. The class is abstract and does no binding of its own.
 * inflate resolves the default data-binding component and calls ViewDataBinding.inflateInternal,
 * which creates the binding object the library maps to that layout and returns it cast to this
 * type. The constructor forwards the component, root and observed-field count to ViewDataBinding
 * and stores each view in the field of the same name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

public abstract class PrinoTecScanForDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RelativeLayout relativeLayoutFooter;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final TashieLoader loader;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final ConstraintLayout constraintLayoutFooter;

  /**
   * Several parameters share a type, such as five TextViews, three MaterialButtons and three
   * ConstraintLayouts. The order must therefore match the caller exactly, because a swap compiles
   * and silently binds the wrong view.
   */
  protected PrinoTecScanForDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RelativeLayout relativeLayout, TextView textView1,
      TextView textView2, ViewFlipper viewFlipper, TextView textView3, TextView textView4,
      RelativeLayout relativeLayoutFooter, TextView textView5, MaterialButton button1,
      RecyclerView recyclerView, ImageView imageView, MaterialButton button2,
      ProgressBar progressBar1, ProgressBar progressBar2, MaterialButton button3,
      TashieLoader loader, ConstraintLayout constraintLayoutContent,
      ConstraintLayout constraintLayoutFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.relativeLayout = relativeLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.viewFlipper = viewFlipper;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.relativeLayoutFooter = relativeLayoutFooter;
    this.textView5 = textView5;
    this.button1 = button1;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.button2 = button2;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.button3 = button3;
    this.loader = loader;
    this.constraintLayoutContent = constraintLayoutContent;
    this.constraintLayoutFooter = constraintLayoutFooter;
  }

  @NonNull
  public static PrinoTecScanForDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null until setDefaultComponent is
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrinoTecScanForDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a caller supply its own component; the layout id here decides which binding class the
    // library creates.
    return ViewDataBinding.<PrinoTecScanForDeviceBinding>inflateInternal(inflater, R.layout.fragment_health_box_scan_for_device, root, attachToRoot, component);
  }
}
