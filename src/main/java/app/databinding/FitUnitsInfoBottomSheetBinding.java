/*
 * Gives typed access to the views of the bottom_sheet_fit_units_info layout: title, body and note
 * texts, units labels, icons, a root ConstraintLayout and five guidelines. The class is abstract,
 * so a subclass finds each view and passes it to the protected constructor, which stores it in a
 * public final field. Callers begin with a static inflate method, which hands the layout resource
 * to ViewDataBinding.inflateInternal and casts the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public abstract class FitUnitsInfoBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView unitsText;

  @NonNull
  public final ImageView imperialIcon;

  @NonNull
  public final TextView metricText;

  @NonNull
  public final TextView noteText;

  /**
   * Stores each view once, and the fields are final, so a binding always refers to the views it
   * was built with. _localFieldCount is passed to ViewDataBinding as the number of observable
   * fields it tracks for this layout.
   */
  protected FitUnitsInfoBottomSheetBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final ConstraintLayout rootLayout,
      final TextView titleText,
      final ImageView infoIcon,
      final TextView bodyText,
      final Guideline topGuideline,
      final Guideline startGuideline,
      final Guideline centerGuideline,
      final Guideline endGuideline,
      final Guideline bottomGuideline,
      final ImageView closeIcon,
      final TextView unitsText,
      final ImageView imperialIcon,
      final TextView metricText,
      final TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.infoIcon = infoIcon;
    this.bodyText = bodyText;
    this.topGuideline = topGuideline;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
    this.closeIcon = closeIcon;
    this.unitsText = unitsText;
    this.imperialIcon = imperialIcon;
    this.metricText = metricText;
    this.noteText = noteText;
  }

  /**
   * Gives the same result as calling the four-argument form with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FitUnitsInfoBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. The bindingComponent goes to
   * inflateInternal unchanged, and the cast throws ClassCastException if the layout's binding is
   * not this type.
   */
  @Deprecated
  @NonNull
  public static FitUnitsInfoBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (FitUnitsInfoBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_sheet_fit_units_info, root, attachToRoot, bindingComponent);
  }
}
