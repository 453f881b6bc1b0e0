/*
 * Wraps a single RadioButton in a ViewDataBinding. A subclass hands the view to the protected
 * constructor, which keeps it in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  protected RadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }
}
