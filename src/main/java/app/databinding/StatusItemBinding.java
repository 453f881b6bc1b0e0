package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView sleepTimeImage;

  @NonNull
  public final android.widget.TextView sleepTimeTitle;

  @NonNull
  public final android.widget.TextView sleepTimeUnit;

  protected StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      android.widget.ImageView sleepTimeImage,
      android.widget.TextView sleepTimeTitle,
      android.widget.TextView sleepTimeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.sleepTimeImage = sleepTimeImage;
    this.sleepTimeTitle = sleepTimeTitle;
    this.sleepTimeUnit = sleepTimeUnit;
  }
}
