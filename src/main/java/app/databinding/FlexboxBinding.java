/*
 * Abstract data-binding holder that exposes a single flexbox container view and passes the binding
 * component, root and local field count unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexboxBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexContainer;

  protected FlexboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexContainer = flexContainer;
  }
}
