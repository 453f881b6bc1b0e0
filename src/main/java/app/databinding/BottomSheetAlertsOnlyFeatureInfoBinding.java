/*
 * Holds typed references to the three views of the bottom_sheet_alerts_only_feature_info layout
 * and builds instances through the data binding runtime. inflate supplies the default binding
 * component and hands off to inflateWithComponent, which inflates the layout and casts the binding
 * it gets back. The constructor is protected, so instances come from that runtime path and not
 * from direct construction.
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

public abstract class BottomSheetAlertsOnlyFeatureInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * _localFieldCount goes to the superclass unchanged; the three view references are final and are
   * set only here.
   */
  protected BottomSheetAlertsOnlyFeatureInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static BottomSheetAlertsOnlyFeatureInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAlertsOnlyFeatureInfoBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on the runtime returning, for this layout id, a binding that extends this
    // class; any other binding would throw ClassCastException.
    return (BottomSheetAlertsOnlyFeatureInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_alerts_only_feature_info, root, attachToRoot, component);
  }
}
