package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tordavio.client.customviews.EmptyView;
import com.tordavio.wagz.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout offlineModeContainer;

  @NonNull
  public final RecyclerView ongoingWalksRecycler;

  @NonNull
  public final RecyclerView petsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout subscriptionBannerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout trainingModeLayout;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView emptyView, @NonNull LinearLayout offlineModeContainer, @NonNull RecyclerView ongoingWalksRecycler, @NonNull RecyclerView petsRecycler, @NonNull ProgressBar progressBar, @NonNull FrameLayout subscriptionBannerLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout trainingModeLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.offlineModeContainer = offlineModeContainer;
    this.ongoingWalksRecycler = ongoingWalksRecycler;
    this.petsRecycler = petsRecycler;
    this.progressBar = progressBar;
    this.subscriptionBannerLayout = subscriptionBannerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trainingModeLayout = trainingModeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.offline_mode_container;
      LinearLayout offlineModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (offlineModeContainer == null) {
        break missingId;
      }

      id = R.id.ongoing_walks_recycler;
      RecyclerView ongoingWalksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ongoingWalksRecycler == null) {
        break missingId;
      }

      id = R.id.pets_recycler;
      RecyclerView petsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (petsRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subscription_banner_layout;
      FrameLayout subscriptionBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.training_mode_layout;
      FrameLayout trainingModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingModeLayout == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, emptyView, offlineModeContainer, ongoingWalksRecycler, petsRecycler, progressBar, subscriptionBannerLayout, swipeRefreshLayout, trainingModeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
