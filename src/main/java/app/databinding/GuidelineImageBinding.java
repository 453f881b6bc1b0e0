/*
 * Abstract data-binding holder for a layout with an icon, title, subtitle, image and three
 * constraint guidelines. Each view reference is fixed in the constructor and kept as a final
 * public field, while the binding component, root and field count go unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView subtitle;

  /**
   * A subclass supplies the views in this argument order, and each one is stored in the field of
   * the same name.
   */
  protected GuidelineImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView title, ImageView image, Guideline guidelineStart,
      Guideline guidelineMiddle, Guideline guidelineEnd, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.image = image;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.subtitle = subtitle;
  }
}
