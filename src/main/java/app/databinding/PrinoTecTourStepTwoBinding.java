/*
 * Wraps the ConstraintLayout root inflated from fragment_health_box_app_tour_step_two together
 * with 29 child views. These are five circle images, a close image, three record groups (delete,
 * icon and image views, a ConstraintLayout, and message and time texts), two separators and three
 * visit images. inflate builds the tree and passes it to bind, which looks up each child by id in
 * alphabetical field order and stops at the first one that is absent. The private constructor is
 * called only when all 29 are found, so every public field of a returned instance is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;

public final class PrinoTecTourStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circleFive;

  @NonNull
  public final AppCompatImageView circleFour;

  @NonNull
  public final AppCompatImageView circleOne;

  @NonNull
  public final AppCompatImageView circleThree;

  @NonNull
  public final AppCompatImageView circleTwo;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView record1Delete;

  @NonNull
  public final AppCompatImageView record1Icon;

  @NonNull
  public final AppCompatImageView record1Image;

  /**
   * Typed as ConstraintLayout, so bind requires the view under record_1_layout to be one; the same
   * holds for record2Layout and record3Layout.
   */
  @NonNull
  public final ConstraintLayout record1Layout;

  @NonNull
  public final AppCompatTextView record1Message;

  @NonNull
  public final AppCompatTextView record1Time;

  @NonNull
  public final AppCompatImageView record2Delete;

  @NonNull
  public final AppCompatImageView record2Icon;

  @NonNull
  public final AppCompatImageView record2Image;

  @NonNull
  public final ConstraintLayout record2Layout;

  @NonNull
  public final AppCompatTextView record2Message;

  @NonNull
  public final AppCompatTextView record2Time;

  @NonNull
  public final AppCompatImageView record3Delete;

  @NonNull
  public final AppCompatImageView record3Icon;

  @NonNull
  public final AppCompatImageView record3Image;

  @NonNull
  public final ConstraintLayout record3Layout;

  @NonNull
  public final AppCompatTextView record3Message;

  @NonNull
  public final AppCompatTextView record3Time;

  /**
   * Typed as a plain View, so any view class under separator_1 satisfies bind.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final AppCompatImageView visitOne;

  @NonNull
  public final AppCompatImageView visitThree;

  @NonNull
  public final AppCompatImageView visitTwo;

  /**
   * Takes the root and the 29 children in the same order that bind finds them. It is private, so
   * instances come only from bind or inflate, after every lookup has succeeded.
   */
  private PrinoTecTourStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView circleFive, @NonNull AppCompatImageView circleFour,
      @NonNull AppCompatImageView circleOne, @NonNull AppCompatImageView circleThree,
      @NonNull AppCompatImageView circleTwo, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView record1Delete, @NonNull AppCompatImageView record1Icon,
      @NonNull AppCompatImageView record1Image, @NonNull ConstraintLayout record1Layout,
      @NonNull AppCompatTextView record1Message, @NonNull AppCompatTextView record1Time,
      @NonNull AppCompatImageView record2Delete, @NonNull AppCompatImageView record2Icon,
      @NonNull AppCompatImageView record2Image, @NonNull ConstraintLayout record2Layout,
      @NonNull AppCompatTextView record2Message, @NonNull AppCompatTextView record2Time,
      @NonNull AppCompatImageView record3Delete, @NonNull AppCompatImageView record3Icon,
      @NonNull AppCompatImageView record3Image, @NonNull ConstraintLayout record3Layout,
      @NonNull AppCompatTextView record3Message, @NonNull AppCompatTextView record3Time,
      @NonNull View separator1, @NonNull View separator2, @NonNull AppCompatImageView visitOne,
      @NonNull AppCompatImageView visitThree, @NonNull AppCompatImageView visitTwo) {
    // Each argument is stored as given with no null check here, because bind has already broken
    // out on any null lookup.
    this.rootView = rootView;
    this.circleFive = circleFive;
    this.circleFour = circleFour;
    this.circleOne = circleOne;
    this.circleThree = circleThree;
    this.circleTwo = circleTwo;
    this.close = close;
    this.record1Delete = record1Delete;
    this.record1Icon = record1Icon;
    this.record1Image = record1Image;
    this.record1Layout = record1Layout;
    this.record1Message = record1Message;
    this.record1Time = record1Time;
    this.record2Delete = record2Delete;
    this.record2Icon = record2Icon;
    this.record2Image = record2Image;
    this.record2Layout = record2Layout;
    this.record2Message = record2Message;
    this.record2Time = record2Time;
    this.record3Delete = record3Delete;
    this.record3Icon = record3Icon;
    this.record3Image = record3Image;
    this.record3Layout = record3Layout;
    this.record3Message = record3Message;
    this.record3Time = record3Time;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.visitOne = visitOne;
    this.visitThree = visitThree;
    this.visitTwo = visitTwo;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinoTecTourStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than parent, which bind
    // needs; parent is still used for layout params. If attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_health_box_app_tour_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the root has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PrinoTecTourStepTwoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.circle_five;
      // The lookup's type is inferred from the assignment, so a view of another class at this id
      // throws ClassCastException instead of the missing-view error.
      AppCompatImageView circleFive = ViewBindings.findChildViewById(rootView, id);
      if (circleFive == null) {
        // Leaves the labeled block at once and checks no later ids, so only the first missing view
        // in this order is reported.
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

      id = R.id.close;
      // close is required like any other child, so without it no binding is returned, even if
      // every record view exists.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.record_1_delete;
      AppCompatImageView record1Delete = ViewBindings.findChildViewById(rootView, id);
      if (record1Delete == null) {
        break missingId;
      }

      id = R.id.record_1_icon;
      AppCompatImageView record1Icon = ViewBindings.findChildViewById(rootView, id);
      if (record1Icon == null) {
        break missingId;
      }

      id = R.id.record_1_image;
      AppCompatImageView record1Image = ViewBindings.findChildViewById(rootView, id);
      if (record1Image == null) {
        break missingId;
      }

      id = R.id.record_1_layout;
      // The three record_N_layout lookups need a ConstraintLayout; a different layout class under
      // that id fails with ClassCastException.
      ConstraintLayout record1Layout = ViewBindings.findChildViewById(rootView, id);
      if (record1Layout == null) {
        break missingId;
      }

      id = R.id.record_1_message;
      AppCompatTextView record1Message = ViewBindings.findChildViewById(rootView, id);
      if (record1Message == null) {
        break missingId;
      }

      id = R.id.record_1_time;
      AppCompatTextView record1Time = ViewBindings.findChildViewById(rootView, id);
      if (record1Time == null) {
        break missingId;
      }

      id = R.id.record_2_delete;
      AppCompatImageView record2Delete = ViewBindings.findChildViewById(rootView, id);
      if (record2Delete == null) {
        break missingId;
      }

      id = R.id.record_2_icon;
      AppCompatImageView record2Icon = ViewBindings.findChildViewById(rootView, id);
      if (record2Icon == null) {
        break missingId;
      }

      id = R.id.record_2_image;
      AppCompatImageView record2Image = ViewBindings.findChildViewById(rootView, id);
      if (record2Image == null) {
        break missingId;
      }

      id = R.id.record_2_layout;
      ConstraintLayout record2Layout = ViewBindings.findChildViewById(rootView, id);
      if (record2Layout == null) {
        break missingId;
      }

      id = R.id.record_2_message;
      AppCompatTextView record2Message = ViewBindings.findChildViewById(rootView, id);
      if (record2Message == null) {
        break missingId;
      }

      id = R.id.record_2_time;
      AppCompatTextView record2Time = ViewBindings.findChildViewById(rootView, id);
      if (record2Time == null) {
        break missingId;
      }

      id = R.id.record_3_delete;
      AppCompatImageView record3Delete = ViewBindings.findChildViewById(rootView, id);
      if (record3Delete == null) {
        break missingId;
      }

      id = R.id.record_3_icon;
      AppCompatImageView record3Icon = ViewBindings.findChildViewById(rootView, id);
      if (record3Icon == null) {
        break missingId;
      }

      id = R.id.record_3_image;
      AppCompatImageView record3Image = ViewBindings.findChildViewById(rootView, id);
      if (record3Image == null) {
        break missingId;
      }

      id = R.id.record_3_layout;
      ConstraintLayout record3Layout = ViewBindings.findChildViewById(rootView, id);
      if (record3Layout == null) {
        break missingId;
      }

      id = R.id.record_3_message;
      AppCompatTextView record3Message = ViewBindings.findChildViewById(rootView, id);
      if (record3Message == null) {
        break missingId;
      }

      id = R.id.record_3_time;
      AppCompatTextView record3Time = ViewBindings.findChildViewById(rootView, id);
      if (record3Time == null) {
        break missingId;
      }

      id = R.id.separator_1;
      // Any View type is accepted here, so this lookup can fail only when the id is absent.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.visit_one;
      AppCompatImageView visitOne = ViewBindings.findChildViewById(rootView, id);
      if (visitOne == null) {
        break missingId;
      }

      id = R.id.visit_three;
      AppCompatImageView visitThree = ViewBindings.findChildViewById(rootView, id);
      if (visitThree == null) {
        break missingId;
      }

      id = R.id.visit_two;
      AppCompatImageView visitTwo = ViewBindings.findChildViewById(rootView, id);
      // visit_two is the last lookup, so its absence is reported only when every other child is
      // present.
      if (visitTwo == null) {
        break missingId;
      }

      // Reached only after all 29 lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PrinoTecTourStepTwoBinding((ConstraintLayout) rootView, circleFive, circleFour,
          circleOne, circleThree, circleTwo, close, record1Delete, record1Icon, record1Image,
          record1Layout, record1Message, record1Time, record2Delete, record2Icon, record2Image,
          record2Layout, record2Message, record2Time, record3Delete, record3Icon, record3Image,
          record3Layout, record3Message, record3Time, separator1, separator2, visitOne, visitThree,
          visitTwo);
    }
    // For example, if record_2_icon is absent, id still holds that value from the step before the
    // break, and none of the record_2_image through visit_two lookups are ever tried.
    // getResourceName turns the id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
