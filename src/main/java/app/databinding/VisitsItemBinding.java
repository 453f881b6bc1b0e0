package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VisitsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descriptionText;

  protected VisitsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
  }
}
