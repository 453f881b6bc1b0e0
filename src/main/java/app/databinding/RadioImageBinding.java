/*
 * Base data binding for a layout with two images and a radio button, all stored as final
 * references that a subclass supplies once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final AppCompatRadioButton radioButton;

  protected RadioImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, AppCompatRadioButton radioButton) {
    // The component, root and local field count go to ViewDataBinding first, and the three view
    // arguments are then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.radioButton = radioButton;
  }
}
