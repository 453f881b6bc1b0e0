/*
 * Abstract data-binding holder with three TextViews and one ImageView. It has no inflate or bind
 * methods, so instances come from the data-binding library, and the constructor only forwards the
 * component, root and observed-field count to ViewDataBinding and stores the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, ImageView imageView, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
}
