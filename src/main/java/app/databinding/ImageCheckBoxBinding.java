/*
 * Holds final references to an ImageView and a CheckBox that a subclass passes to the protected
 * constructor. It has no variables, inflate methods or bind logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckBox checkBox;

  protected ImageCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.checkBox = checkBox;
  }
}
