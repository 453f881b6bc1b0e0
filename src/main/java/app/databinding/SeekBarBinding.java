/*
 * Abstract data-binding base for a seek bar row. It holds a title and subtitle, the SeekBar, a
 * container, an icon, min, max and value labels, three guidelines, and the binding of an included
 * layout. Subclasses pass all twelve in the constructor's order, which differs from the field
 * order below, and the fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with a seek bar, its labels, an included layout and guidelines.
 */
public abstract class SeekBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView icon;

  /**
   * This holds the binding of the included layout, not a view; the included layout's views are
   * reached through it.
   */
  @NonNull
  public final PetMarkerBindingBase included;

  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valueLabel;

  /**
   * The parameter order is title, subtitle, seekBar, container, icon, minLabel, maxLabel,
   * included, valueLabel, startGuide, middleGuide, endGuide. A subclass that swaps two arguments
   * of the same type still compiles but stores the wrong view in each field.
   */
  protected SeekBarBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final TextView title, @NonNull final TextView subtitle,
      @NonNull final SeekBar seekBar, @NonNull final ConstraintLayout container,
      @NonNull final ImageView icon, @NonNull final TextView minLabel,
      @NonNull final TextView maxLabel, @NonNull final PetMarkerBindingBase included,
      @NonNull final TextView valueLabel, @NonNull final Guideline startGuide,
      @NonNull final Guideline middleGuide, @NonNull final Guideline endGuide) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.seekBar = seekBar;
    this.container = container;
    this.icon = icon;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
    this.included = included;
    this.valueLabel = valueLabel;
    this.startGuide = startGuide;
    this.middleGuide = middleGuide;
    this.endGuide = endGuide;
  }
}
