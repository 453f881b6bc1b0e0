/*
 * Wraps a MaterialCardView inflated from list_item_ongoing_walk together with four of its child
 * views. inflate builds the tree and hands it to bind. bind looks up each child by id in a fixed
 * order, then either returns a binding holding all four or throws, naming the first id it could
 * not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;
import com.google.android.material.card.MaterialCardView;

public final class OngoingWalkCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView leashImage;

  @NonNull
  public final TextView ongoingWalkTime;

  @NonNull
  public final TextView ongoingWalkTitle;

  @NonNull
  public final ImageView petWalkImage;

  private OngoingWalkCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView leashImage,
      @NonNull TextView ongoingWalkTime, @NonNull TextView ongoingWalkTitle,
      @NonNull ImageView petWalkImage) {
    this.rootView = rootView;
    this.leashImage = leashImage;
    this.ongoingWalkTime = ongoingWalkTime;
    this.ongoingWalkTitle = ongoingWalkTitle;
    this.petWalkImage = petWalkImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingWalkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the card itself rather than the parent;
    // passing parent still gives the root its layout params. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_ongoing_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingWalkCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.leash_image;
      // The lookup's type is inferred from the variable it is assigned to, so a view of another
      // class at this id throws ClassCastException instead of the missing-view error.
      ImageView leashImage = ViewBindings.findChildViewById(rootView, id);
      if (leashImage == null) {
        break missingId;
      }

      id = R.id.ongoing_walk_time;
      TextView ongoingWalkTime = ViewBindings.findChildViewById(rootView, id);
      if (ongoingWalkTime == null) {
        break missingId;
      }

      id = R.id.ongoing_walk_title;
      TextView ongoingWalkTitle = ViewBindings.findChildViewById(rootView, id);
      if (ongoingWalkTitle == null) {
        break missingId;
      }

      id = R.id.pet_walk_image;
      ImageView petWalkImage = ViewBindings.findChildViewById(rootView, id);
      if (petWalkImage == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a root of a different class fails here with
      // ClassCastException.
      return new OngoingWalkCardBinding((MaterialCardView) rootView, leashImage, ongoingWalkTime,
          ongoingWalkTitle, petWalkImage);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
