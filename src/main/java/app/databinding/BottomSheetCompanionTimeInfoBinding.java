/*
 * Holds typed references to three views of the bottom_sheet_companion_time_info layout and creates
 * instances by inflating that layout through the data binding runtime. Callers use the
 * three-argument inflate, which forwards to the four-argument form with the default binding
 * component; the concrete object returned comes from inflateInternal, because this class is
 * abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public abstract class BottomSheetCompanionTimeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Only subclasses call this; _localFieldCount goes to ViewDataBinding untouched and the three
   * views are stored unchanged, with no null checks.
   */
  protected BottomSheetCompanionTimeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static BottomSheetCompanionTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCompanionTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which binding the runtime builds; with attachToRoot false the
    // new view is not added to root.
    return ViewDataBinding.<BottomSheetCompanionTimeInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_companion_time_info, root, attachToRoot, component);
  }
}
