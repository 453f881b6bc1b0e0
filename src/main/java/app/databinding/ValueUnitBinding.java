package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ValueUnitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.view.View separator;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView unit;

  @NonNull
  public final android.widget.TextView valueOne;

  @NonNull
  public final android.widget.TextView valueTwo;

  protected ValueUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.view.View separator,
      android.widget.TextView title,
      android.widget.TextView unit,
      android.widget.TextView valueOne,
      android.widget.TextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.separator = separator;
    this.title = title;
    this.unit = unit;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
  }
}
