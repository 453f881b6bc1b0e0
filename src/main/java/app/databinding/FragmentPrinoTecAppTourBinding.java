/*
 * Looks up the views of the fragment_health_box_app_tour layout (six circle images, their
 * LinearLayout container and a ViewPager2) and keeps them in an immutable holder. inflate creates
 * the view tree and passes it to bind. bind finds each child by id in a fixed order and builds the
 * holder only when all eight are present. Otherwise it throws a NullPointerException naming the
 * first missing id. getRoot returns the ConstraintLayout that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tordavio.wagz.R;

public final class FragmentPrinoTecAppTourBinding implements ViewBinding {
  /**
   * The top view of the bound tree, exposed through getRoot instead of a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circleFive;

  @NonNull
  public final AppCompatImageView circleFour;

  @NonNull
  public final AppCompatImageView circleOne;

  @NonNull
  public final AppCompatImageView circleSix;

  @NonNull
  public final AppCompatImageView circleThree;

  @NonNull
  public final AppCompatImageView circleTwo;

  @NonNull
  public final LinearLayout circlesContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has checked that every view is non-null.
   */
  private FragmentPrinoTecAppTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView circleFive, @NonNull AppCompatImageView circleFour,
      @NonNull AppCompatImageView circleOne, @NonNull AppCompatImageView circleSix,
      @NonNull AppCompatImageView circleThree, @NonNull AppCompatImageView circleTwo,
      @NonNull LinearLayout circlesContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.circleFive = circleFive;
    this.circleFour = circleFour;
    this.circleOne = circleOne;
    this.circleSix = circleSix;
    this.circleThree = circleThree;
    this.circleTwo = circleTwo;
    this.circlesContainer = circlesContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrinoTecAppTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
    // parameters while the caller decides on attachment. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_health_box_app_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinoTecAppTourBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so after a break it names the view that was not
    // found.
    int id;
    // A labeled block: each failed lookup jumps past the return to the error code below the block.
    missingId: {
      id = R.id.circle_five;
      // findChildViewById searches the views under rootView, not rootView itself.
      AppCompatImageView circleFive = ViewBindings.findChildViewById(rootView, id);
      if (circleFive == null) {
        break missingId;
      }

      id = R.id.circle_four;
      AppCompatImageView circleFour = ViewBindings.findChildViewById(rootView, id);
      if (circleFour == null) {
        break missingId;
      }

      id = R.id.circle_one;
      AppCompatImageView circleOne = ViewBindings.findChildViewById(rootView, id);
      if (circleOne == null) {
        break missingId;
      }

      id = R.id.circle_six;
      AppCompatImageView circleSix = ViewBindings.findChildViewById(rootView, id);
      if (circleSix == null) {
        break missingId;
      }

      id = R.id.circle_three;
      AppCompatImageView circleThree = ViewBindings.findChildViewById(rootView, id);
      if (circleThree == null) {
        break missingId;
      }

      id = R.id.circle_two;
      AppCompatImageView circleTwo = ViewBindings.findChildViewById(rootView, id);
      if (circleTwo == null) {
        break missingId;
      }

      id = R.id.circles_container;
      LinearLayout circlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (circlesContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentPrinoTecAppTourBinding((ConstraintLayout) rootView, circleFive,
          circleFour, circleOne, circleSix, circleThree, circleTwo, circlesContainer, viewPager);
    }
    // Example: if circle_four is absent, the circle_five lookup succeeds, id is set to
    // circle_four, that lookup breaks out, and the message names circle_four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
