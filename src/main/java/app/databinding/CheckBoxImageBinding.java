/*
 * Abstract data-binding base that holds a check box and an image view for subclasses. The
 * constructor passes the binding component, the root and the observable-field count to
 * ViewDataBinding, then stores both views, which stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a check box and an image {@link View}.
 */
public abstract class CheckBoxImageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView listItemPetImage;

  protected CheckBoxImageBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final CheckBox checkBox, @NonNull
      final ImageView listItemPetImage) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.listItemPetImage = listItemPetImage;
  }
}
