/*
 * Holds a frame layout and the images on its left and right as public final fields, which a
 * subclass sets once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView rightImage;

  /**
   * Passes _localFieldCount straight to ViewDataBinding and stores the three views unchanged.
   */
  protected ImageFrameBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final ImageView leftImage,
      final FrameLayout frame,
      final ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.frame = frame;
    this.rightImage = rightImage;
  }
}
