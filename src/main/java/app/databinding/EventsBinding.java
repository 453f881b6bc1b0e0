/*
 * Binds the events screen layout to typed fields, so callers reach its empty-state view, filter
 * label, list, pet selector spinner, progress bar, separator and pull-to-refresh container without
 * repeated lookups. Either inflate the layout and pass its root on, or call bind directly on an
 * existing root. Bind looks up each required child by id and builds the immutable holder only when
 * all seven are present. If any child is missing, it throws with that child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.client.customviews.EmptyView;
import com.tordavio.wagz.R;

/**
 * Every field is final and set once in the private constructor, so a holder can only come from
 * bind, which has already checked that none of the views is null.
 */
public final class EventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView filterBy;

  @NonNull
  public final RecyclerView notificationsRecycler;

  @NonNull
  public final Spinner petsSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private EventsBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView emptyView,
      @NonNull TextView filterBy, @NonNull RecyclerView notificationsRecycler,
      @NonNull Spinner petsSpinner, @NonNull ProgressBar progressBar, @NonNull View separator,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.filterBy = filterBy;
    this.notificationsRecycler = notificationsRecycler;
    this.petsSpinner = petsSpinner;
    this.progressBar = progressBar;
    this.separator = separator;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view itself rather than the parent,
    // so bind always receives the layout root; the view is then attached by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers that want attachment must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path, while id
    // still holds the last id tried, so the message names exactly the view that was absent.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filter_by;
      TextView filterBy = ViewBindings.findChildViewById(rootView, id);
      if (filterBy == null) {
        break missingId;
      }

      id = R.id.notifications_recycler;
      RecyclerView notificationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecycler == null) {
        break missingId;
      }

      id = R.id.pets_spinner;
      Spinner petsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (petsSpinner == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new EventsBinding((ConstraintLayout) rootView, emptyView, filterBy,
          notificationsRecycler, petsSpinner, progressBar, separator, swipeRefreshLayout);
    }
    // For example, if the lookup for R.id.filter_by returned null, id still holds that value, and
    // the exception text ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
