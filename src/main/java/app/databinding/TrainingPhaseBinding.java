/*
 * Holds the views of a training-mode page layout through view binding: two description rows, each
 * a layout with an icon and text, plus an end button and a phase-two button. inflate builds the
 * layout unattached, optionally adds it to the parent, and calls bind. bind resolves eight child
 * ids in a fixed order and either constructs the binding with the ConstraintLayout root or throws,
 * naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

/**
 * This class holds all of the {@link View}s for the {@code fragment_training_mode_phase_one_page_five.xml} layout file,
 * including:
 * <ul><li>
 * desc_1_icon
 * </li>
 * <li>
 * desc_1_layout
 * </li>
 * <li>
 * desc_1_text
 * </li>
 * <li>
 * desc_2_icon
 * </li>
 * <li>
 * desc_2_layout
 * </li>
 * <li>
 * desc_2_text
 * </li>
 * <li>
 * end_button
 * </li>
 * <li>
 * phase_2_button
 * </li></ul>
 */
public final class TrainingPhaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView desc1Icon;

  @NonNull
  public final ConstraintLayout desc1Layout;

  @NonNull
  public final TextView desc1Text;

  @NonNull
  public final ImageView desc2Icon;

  @NonNull
  public final ConstraintLayout desc2Layout;

  @NonNull
  public final TextView desc2Text;

  @NonNull
  public final MaterialButton endButton;

  @NonNull
  public final MaterialButton phase2Button;

  private TrainingPhaseBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView desc1Icon, @NonNull final ConstraintLayout desc1Layout,
      @NonNull final TextView desc1Text, @NonNull final ImageView desc2Icon,
      @NonNull final ConstraintLayout desc2Layout, @NonNull final TextView desc2Text,
      @NonNull final MaterialButton endButton, @NonNull final MaterialButton phase2Button) {
    this.rootView = rootView;
    this.desc1Icon = desc1Icon;
    this.desc1Layout = desc1Layout;
    this.desc1Text = desc1Text;
    this.desc2Icon = desc2Icon;
    this.desc2Layout = desc2Layout;
    this.desc2Text = desc2Text;
    this.endButton = endButton;
    this.phase2Button = phase2Button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPhaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params. Passing
    // attachToParent as true then needs a non-null parent for addView.
    final View root = inflater.inflate(R.layout.fragment_training_mode_phase_one_page_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TrainingPhaseBinding.bind(root);
  }

  @NonNull
  public static TrainingPhaseBinding bind(@NonNull final View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block only completes by returning, and every break leaves id set to the failed lookup.
    // For example, a layout without end_button passes six lookups, breaks with id =
    // R.id.end_button, and the exception names it.
    missingId: {
      id = R.id.desc_1_icon;
      // findChildViewById searches beneath rootView and yields null when no view has the id. A
      // view of another type at that id fails the assignment's cast with ClassCastException
      // instead.
      final ImageView desc1Icon = ViewBindings.findChildViewById(rootView, id);
      if (desc1Icon == null) {
        break missingId;
      }

      id = R.id.desc_1_layout;
      final ConstraintLayout desc1Layout = ViewBindings.findChildViewById(rootView, id);
      if (desc1Layout == null) {
        break missingId;
      }

      id = R.id.desc_1_text;
      final TextView desc1Text = ViewBindings.findChildViewById(rootView, id);
      if (desc1Text == null) {
        break missingId;
      }

      id = R.id.desc_2_icon;
      final ImageView desc2Icon = ViewBindings.findChildViewById(rootView, id);
      if (desc2Icon == null) {
        break missingId;
      }

      id = R.id.desc_2_layout;
      final ConstraintLayout desc2Layout = ViewBindings.findChildViewById(rootView, id);
      if (desc2Layout == null) {
        break missingId;
      }

      id = R.id.desc_2_text;
      final TextView desc2Text = ViewBindings.findChildViewById(rootView, id);
      if (desc2Text == null) {
        break missingId;
      }

      id = R.id.end_button;
      final MaterialButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.phase_2_button;
      final MaterialButton phase2Button = ViewBindings.findChildViewById(rootView, id);
      if (phase2Button == null) {
        break missingId;
      }

      // rootView is cast without a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all eight views were found.
      return new TrainingPhaseBinding((ConstraintLayout) rootView, desc1Icon, desc1Layout, desc1Text, desc2Icon, desc2Layout, desc2Text, endButton, phase2Button);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
