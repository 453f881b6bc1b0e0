/*
 * Holds a data binding's views: an included header binding; title, value, label, caption and
 * footer texts; an icon; a SeekBar; a ConstraintLayout; and three guidelines. The subclass locates
 * the views and passes them to the constructor. The constructor hands the component, root and
 * field count to ViewDataBinding, then stores each view as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding2 extends ViewDataBinding {
  /**
   * A nested binding object for an included layout, not a single view; the header's views are
   * reached through its own fields.
   */
  @NonNull
  public final PetMarkerBindingBase includedHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are stored unchanged and without null checks; their order must match the call in the
   * subclass.
   */
  protected SeekBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PetMarkerBindingBase includedHeader, TextView titleText, Guideline guidelineOne,
      Guideline guidelineTwo, Guideline guidelineThree, TextView valueText, TextView labelText,
      SeekBar seekBar, ConstraintLayout rootLayout, ImageView iconImage, TextView captionText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.titleText = titleText;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
    this.valueText = valueText;
    this.labelText = labelText;
    this.seekBar = seekBar;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.footerText = footerText;
  }
}
