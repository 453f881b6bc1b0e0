/*
 * Holds typed references to the views of the fragment_training_mode_select_geofence layout: an app
 * bar with a toolbar, a root ConstraintLayout, header and title texts, a RecyclerView with an
 * empty state and a progress bar, and subtitle and footer texts. A subclass resolves the views and
 * passes them to the protected constructor, which initializes ViewDataBinding and then stores each
 * view in a final public field. inflate passes the layout id to ViewDataBinding.inflateInternal so
 * the library creates the matching subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavio.client.customviews.EmptyView;
import com.tordavio.wagz.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TrainingModeSelectGeofenceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView header;

  /**
   * The subclass call must match this parameter order. The four TextViews (titleText,
   * subtitleText, footerText, header) share a type, so swapping two of them would compile but bind
   * the wrong view.
   */
  protected TrainingModeSelectGeofenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout rootLayout, TextView titleText,
      EmptyView emptyView, RecyclerView recyclerView, TextView subtitleText, ProgressBar progressBar,
      TextView footerText, Toolbar toolbar, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.header = header;
  }

  @NonNull
  public static TrainingModeSelectGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.setDefaultComponent, or null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingModeSelectGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, the inflated view gets no layout parameters from a parent, and
    // attachToRoot has nothing to attach to.
    return ViewDataBinding.<TrainingModeSelectGeofenceBinding>inflateInternal(inflater, R.layout.fragment_training_mode_select_geofence, root, attachToRoot, component);
  }
}
