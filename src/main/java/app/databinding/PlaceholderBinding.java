package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView weightImage;

  @NonNull
  public final android.widget.TextView weightTitle;

  @NonNull
  public final android.widget.TextView weightUnit;

  @NonNull
  public final android.widget.TextView action;

  protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView weightImage,
      android.widget.TextView weightTitle,
      android.widget.TextView weightUnit,
      android.widget.TextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weightImage = weightImage;
    this.weightTitle = weightTitle;
    this.weightUnit = weightUnit;
    this.action = action;
  }
}
