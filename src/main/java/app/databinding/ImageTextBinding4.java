/*
 * Abstract data-binding base holding an image, a score text and a title text. Subclasses such as
 * HighlightCardBinding pass the three views in image, score, title order, and the views are fixed
 * once the constructor stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding an image, a score and a title {@link View}.
 */
public abstract class ImageTextBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView title;

  protected ImageTextBinding4(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final ImageView image, @NonNull final TextView score,
      @NonNull final TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.score = score;
    this.title = title;
  }
}
