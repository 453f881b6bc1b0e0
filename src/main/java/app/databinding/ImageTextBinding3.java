package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView fitUnitsImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView fitUnitsTitle;

  protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView fitUnitsImage,
      android.widget.TextView titleText,
      android.widget.TextView fitUnitsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fitUnitsImage = fitUnitsImage;
    this.titleText = titleText;
    this.fitUnitsTitle = fitUnitsTitle;
  }
}
