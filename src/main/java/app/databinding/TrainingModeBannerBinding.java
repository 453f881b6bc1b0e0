/*
 * Holds the views of the training_mode_banner_view layout (two images, two texts and a button) for
 * a data binding created by the inflate methods. The three-argument inflate supplies the default
 * component. The four-argument inflate passes the layout id to inflateInternal, which builds the
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public abstract class TrainingModeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView textTwo;

  /**
   * Only subclasses call this. It hands the component, root and field count to ViewDataBinding,
   * then stores the five views unchanged.
   */
  protected TrainingModeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, TextView textOne, AppCompatButton button,
      TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.button = button;
    this.textTwo = textTwo;
  }

  @NonNull
  public static TrainingModeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingModeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the runtime builds for the inflated view; root is only
    // attached to when attachToRoot is true.
    return ViewDataBinding.<TrainingModeBannerBinding>inflateInternal(inflater, R.layout.training_mode_banner_view, root, attachToRoot, component);
  }
}
