package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout without bound child {@link View}s.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
  /**
   * Takes no views; only the root and localFieldCount go to the superclass.
   */
  protected BaseLayoutBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
