/*
 * Holds typed references to the views of the fragment_geofence_list layout: a header, a scrolling
 * list area, an empty state, a spinner, a progress bar and several status texts. A subclass
 * supplies the resolved views to the protected constructor, which first initializes
 * ViewDataBinding with the component, root and observable-field count, then stores each view once
 * in a final field. Callers get an instance through inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal so the data binding library creates the concrete subclass for
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordavio.client.customviews.EmptyView;
import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

/**
 * The fields are public and final, so callers read views directly and no view can be swapped after
 * construction.
 */
public abstract class FragmentGeofenceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView geofenceRecyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView footerText;

  /**
   * The subclass call must match this parameter order exactly, because several parameters share a
   * type: five TextViews, two RecyclerViews and two MaterialButtons. Swapping two of them would
   * compile but wire the wrong view.
   */
  protected FragmentGeofenceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, MaterialButton primaryButton,
      MaterialButton secondaryButton, NestedScrollView scrollView, EmptyView emptyView,
      TextView subtitleText, View divider, ConstraintLayout headerLayout,
      RecyclerView geofenceRecyclerView, ConstraintLayout contentLayout, TextView statusText,
      Guideline guideline, Spinner spinner, ProgressBar progressBar, TextView messageText,
      RecyclerView listRecyclerView, TextView footerText) {
    // The superclass must be initialized first; it records the root and sizes its field-observer
    // tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.scrollView = scrollView;
    this.emptyView = emptyView;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.geofenceRecyclerView = geofenceRecyclerView;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.guideline = guideline;
    this.spinner = spinner;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.listRecyclerView = listRecyclerView;
    this.footerText = footerText;
  }

  @NonNull
  public static FragmentGeofenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeofenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters to the inflated view but
    // does not become its parent.
    return ViewDataBinding.<FragmentGeofenceListBinding>inflateInternal(inflater, R.layout.fragment_geofence_list, root, attachToRoot, component);
  }
}
