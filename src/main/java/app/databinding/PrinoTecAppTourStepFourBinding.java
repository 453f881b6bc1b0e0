/*
 * Binds the fragment_health_box_app_tour_step_four layout to typed view fields. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id in a fixed order
 * and stops at the first one it cannot find. If every lookup succeeds, bind passes the views to
 * the private constructor, which stores them; the root is kept privately and returned by getRoot.
 * A missing child ends binding with a NullPointerException that names that child's resource id, so
 * a layout that lacks a view fails when bound rather than on later use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.client.ui.widget.QuickActionButton;
import com.tordavio.wagz.R;

public final class PrinoTecAppTourStepFourBinding implements ViewBinding {
  /**
   * Holds the layout's top view, cast to ConstraintLayout in bind. It is private and is exposed
   * only through getRoot.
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
  public final AppCompatImageView circleThree;

  @NonNull
  public final AppCompatImageView circleTwo;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Typed as QuickActionButton, unlike yesButton, which is a plain Button. The no_button view in
   * the layout must be that class, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final QuickActionButton noButton;

  /**
   * Records 1 to 5 each have a date, duration, layout container, time and weight view, looked up
   * under matching record_N ids.
   */
  @NonNull
  public final TextView record1Date;

  @NonNull
  public final TextView record1Duration;

  @NonNull
  public final ConstraintLayout record1Layout;

  @NonNull
  public final TextView record1Time;

  @NonNull
  public final TextView record1Weight;

  @NonNull
  public final TextView record2Date;

  @NonNull
  public final TextView record2Duration;

  @NonNull
  public final ConstraintLayout record2Layout;

  @NonNull
  public final TextView record2Time;

  @NonNull
  public final TextView record2Weight;

  @NonNull
  public final TextView record3Date;

  @NonNull
  public final TextView record3Duration;

  @NonNull
  public final ConstraintLayout record3Layout;

  @NonNull
  public final TextView record3Time;

  /**
   * Only the third record has a visit-info view. Adding one to another record means a new field, a
   * constructor parameter and a lookup in bind.
   */
  @NonNull
  public final TextView record3VisitInfo;

  @NonNull
  public final TextView record3Weight;

  @NonNull
  public final TextView record4Date;

  @NonNull
  public final TextView record4Duration;

  @NonNull
  public final ConstraintLayout record4Layout;

  @NonNull
  public final TextView record4Time;

  @NonNull
  public final TextView record4Weight;

  @NonNull
  public final TextView record5Date;

  @NonNull
  public final TextView record5Duration;

  @NonNull
  public final ConstraintLayout record5Layout;

  @NonNull
  public final TextView record5Time;

  @NonNull
  public final TextView record5Weight;

  /**
   * Four separator views, looked up as plain View, so any view class in the layout satisfies them.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final Button yesButton;

  /**
   * Private, so bind is the only way to build an instance. Arguments must follow this exact order.
   * Most share TextView or ConstraintLayout types, so a swap would compile yet bind the wrong
   * views.
   */
  private PrinoTecAppTourStepFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView circleFive, @NonNull AppCompatImageView circleFour,
      @NonNull AppCompatImageView circleOne, @NonNull AppCompatImageView circleThree,
      @NonNull AppCompatImageView circleTwo, @NonNull AppCompatImageView close,
      @NonNull QuickActionButton noButton, @NonNull TextView record1Date,
      @NonNull TextView record1Duration, @NonNull ConstraintLayout record1Layout,
      @NonNull TextView record1Time, @NonNull TextView record1Weight, @NonNull TextView record2Date,
      @NonNull TextView record2Duration, @NonNull ConstraintLayout record2Layout,
      @NonNull TextView record2Time, @NonNull TextView record2Weight, @NonNull TextView record3Date,
      @NonNull TextView record3Duration, @NonNull ConstraintLayout record3Layout,
      @NonNull TextView record3Time, @NonNull TextView record3VisitInfo,
      @NonNull TextView record3Weight, @NonNull TextView record4Date,
      @NonNull TextView record4Duration, @NonNull ConstraintLayout record4Layout,
      @NonNull TextView record4Time, @NonNull TextView record4Weight, @NonNull TextView record5Date,
      @NonNull TextView record5Duration, @NonNull ConstraintLayout record5Layout,
      @NonNull TextView record5Time, @NonNull TextView record5Weight, @NonNull View separator1,
      @NonNull View separator2, @NonNull View separator3, @NonNull View separator4,
      @NonNull Button yesButton) {
    this.rootView = rootView;
    this.circleFive = circleFive;
    this.circleFour = circleFour;
    this.circleOne = circleOne;
    this.circleThree = circleThree;
    this.circleTwo = circleTwo;
    this.close = close;
    this.noButton = noButton;
    this.record1Date = record1Date;
    this.record1Duration = record1Duration;
    this.record1Layout = record1Layout;
    this.record1Time = record1Time;
    this.record1Weight = record1Weight;
    this.record2Date = record2Date;
    this.record2Duration = record2Duration;
    this.record2Layout = record2Layout;
    this.record2Time = record2Time;
    this.record2Weight = record2Weight;
    this.record3Date = record3Date;
    this.record3Duration = record3Duration;
    this.record3Layout = record3Layout;
    this.record3Time = record3Time;
    this.record3VisitInfo = record3VisitInfo;
    this.record3Weight = record3Weight;
    this.record4Date = record4Date;
    this.record4Duration = record4Duration;
    this.record4Layout = record4Layout;
    this.record4Time = record4Time;
    this.record4Weight = record4Weight;
    this.record5Date = record5Date;
    this.record5Duration = record5Duration;
    this.record5Layout = record5Layout;
    this.record5Time = record5Time;
    this.record5Weight = record5Weight;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind received, cast to ConstraintLayout. It is not re-queried on
    // each call.
    return rootView;
  }

  @NonNull
  public static PrinoTecAppTourStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. inflate with true would
    // return the parent instead of the layout's own root, and bind needs the layout root. Passing
    // the parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_health_box_app_tour_step_four, parent, false);
    // The view is added to the parent by hand only after inflation. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing required view throws even though the layout
    // is already in the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout. The cast at the end throws a ClassCastException
   * only after every child lookup has succeeded.
   */
  @NonNull
  public static PrinoTecAppTourStepFourBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id always holds the id of the lookup being tried. A break jumps past the return to the error
    // code, which reads id to name the missing view.
    missingId: {
      // The check order decides which view is reported. If both circle_five and close are missing,
      // the break happens here and the message names circle_five.
      id = R.id.circle_five;
      // findChildViewById searches below rootView and returns null on a miss. The assignment casts
      // the result to the declared type.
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
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.no_button;
      QuickActionButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.record_1_date;
      TextView record1Date = ViewBindings.findChildViewById(rootView, id);
      if (record1Date == null) {
        break missingId;
      }

      id = R.id.record_1_duration;
      TextView record1Duration = ViewBindings.findChildViewById(rootView, id);
      if (record1Duration == null) {
        break missingId;
      }

      id = R.id.record_1_layout;
      ConstraintLayout record1Layout = ViewBindings.findChildViewById(rootView, id);
      if (record1Layout == null) {
        break missingId;
      }

      id = R.id.record_1_time;
      TextView record1Time = ViewBindings.findChildViewById(rootView, id);
      if (record1Time == null) {
        break missingId;
      }

      id = R.id.record_1_weight;
      TextView record1Weight = ViewBindings.findChildViewById(rootView, id);
      if (record1Weight == null) {
        break missingId;
      }

      id = R.id.record_2_date;
      TextView record2Date = ViewBindings.findChildViewById(rootView, id);
      if (record2Date == null) {
        break missingId;
      }

      id = R.id.record_2_duration;
      TextView record2Duration = ViewBindings.findChildViewById(rootView, id);
      if (record2Duration == null) {
        break missingId;
      }

      id = R.id.record_2_layout;
      ConstraintLayout record2Layout = ViewBindings.findChildViewById(rootView, id);
      if (record2Layout == null) {
        break missingId;
      }

      id = R.id.record_2_time;
      TextView record2Time = ViewBindings.findChildViewById(rootView, id);
      if (record2Time == null) {
        break missingId;
      }

      id = R.id.record_2_weight;
      TextView record2Weight = ViewBindings.findChildViewById(rootView, id);
      if (record2Weight == null) {
        break missingId;
      }

      id = R.id.record_3_date;
      TextView record3Date = ViewBindings.findChildViewById(rootView, id);
      if (record3Date == null) {
        break missingId;
      }

      id = R.id.record_3_duration;
      TextView record3Duration = ViewBindings.findChildViewById(rootView, id);
      if (record3Duration == null) {
        break missingId;
      }

      id = R.id.record_3_layout;
      ConstraintLayout record3Layout = ViewBindings.findChildViewById(rootView, id);
      if (record3Layout == null) {
        break missingId;
      }

      id = R.id.record_3_time;
      TextView record3Time = ViewBindings.findChildViewById(rootView, id);
      if (record3Time == null) {
        break missingId;
      }

      // Sits between record_3_time and record_3_weight in the check order. A layout missing only
      // this view is reported as record_3_visit_info.
      id = R.id.record_3_visit_info;
      TextView record3VisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (record3VisitInfo == null) {
        break missingId;
      }

      id = R.id.record_3_weight;
      TextView record3Weight = ViewBindings.findChildViewById(rootView, id);
      if (record3Weight == null) {
        break missingId;
      }

      id = R.id.record_4_date;
      TextView record4Date = ViewBindings.findChildViewById(rootView, id);
      if (record4Date == null) {
        break missingId;
      }

      id = R.id.record_4_duration;
      TextView record4Duration = ViewBindings.findChildViewById(rootView, id);
      if (record4Duration == null) {
        break missingId;
      }

      id = R.id.record_4_layout;
      ConstraintLayout record4Layout = ViewBindings.findChildViewById(rootView, id);
      if (record4Layout == null) {
        break missingId;
      }

      id = R.id.record_4_time;
      TextView record4Time = ViewBindings.findChildViewById(rootView, id);
      if (record4Time == null) {
        break missingId;
      }

      id = R.id.record_4_weight;
      TextView record4Weight = ViewBindings.findChildViewById(rootView, id);
      if (record4Weight == null) {
        break missingId;
      }

      id = R.id.record_5_date;
      TextView record5Date = ViewBindings.findChildViewById(rootView, id);
      if (record5Date == null) {
        break missingId;
      }

      id = R.id.record_5_duration;
      TextView record5Duration = ViewBindings.findChildViewById(rootView, id);
      if (record5Duration == null) {
        break missingId;
      }

      id = R.id.record_5_layout;
      ConstraintLayout record5Layout = ViewBindings.findChildViewById(rootView, id);
      if (record5Layout == null) {
        break missingId;
      }

      id = R.id.record_5_time;
      TextView record5Time = ViewBindings.findChildViewById(rootView, id);
      if (record5Time == null) {
        break missingId;
      }

      id = R.id.record_5_weight;
      TextView record5Weight = ViewBindings.findChildViewById(rootView, id);
      if (record5Weight == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator_4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.yes_button;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null, so every field of a built binding is set.
      return new PrinoTecAppTourStepFourBinding((ConstraintLayout) rootView, circleFive,
          circleFour, circleOne, circleThree, circleTwo, close, noButton, record1Date,
          record1Duration, record1Layout, record1Time, record1Weight, record2Date, record2Duration,
          record2Layout, record2Time, record2Weight, record3Date, record3Duration, record3Layout,
          record3Time, record3VisitInfo, record3Weight, record4Date, record4Duration, record4Layout,
          record4Time, record4Weight, record5Date, record5Duration, record5Layout, record5Time,
          record5Weight, separator1, separator2, separator3, separator4, yesButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/close. The message then names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind or inflate never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
