/*
 * Base data binding exposing a title, a subtitle, a detail text and an icon. A subclass supplies
 * all four views to the constructor, which forwards the binding component, root and local field
 * count to ViewDataBinding and keeps the views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  protected TitleIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView icon, TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }
}
