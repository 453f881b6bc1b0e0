/*
 * Binds a training step layout with a ConstraintLayout root and five required image views (dog,
 * flag, leash, treats and a fifth image). Inflate passes the new root to bind, which looks up the
 * five images in a fixed order. It builds the immutable holder only when all five are present, and
 * otherwise throws naming the first id that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;

/**
 * Fields are final and set only through bind, so a holder never exists with a null image view.
 */
public final class TrainingModePhaseTwoStepTwoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dogImage;

  @NonNull
  public final AppCompatImageView flagImage;

  @NonNull
  public final AppCompatImageView leashImage;

  @NonNull
  public final AppCompatImageView treatsImage;

  @NonNull
  public final AppCompatImageView wagzImage;

  private TrainingModePhaseTwoStepTwoTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dogImage, @NonNull AppCompatImageView flagImage,
      @NonNull AppCompatImageView leashImage, @NonNull AppCompatImageView treatsImage,
      @NonNull AppCompatImageView wagzImage) {
    this.rootView = rootView;
    this.dogImage = dogImage;
    this.flagImage = flagImage;
    this.leashImage = leashImage;
    this.treatsImage = treatsImage;
    this.wagzImage = wagzImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingModePhaseTwoStepTwoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_two_step_two_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModePhaseTwoStepTwoTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first miss, so if both leash and treats were
    // absent, only the leash id would appear in the error.
    missingId: {
      // Image fields are filled from ids that differ from the field names: dog fills dogImage,
      // flag fills flagImage, and so on.
      id = R.id.dog;
      AppCompatImageView dogImage = ViewBindings.findChildViewById(rootView, id);
      if (dogImage == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.leash;
      AppCompatImageView leashImage = ViewBindings.findChildViewById(rootView, id);
      if (leashImage == null) {
        break missingId;
      }

      id = R.id.treats;
      AppCompatImageView treatsImage = ViewBindings.findChildViewById(rootView, id);
      if (treatsImage == null) {
        break missingId;
      }

      id = R.id.wagz;
      AppCompatImageView wagzImage = ViewBindings.findChildViewById(rootView, id);
      if (wagzImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws before any holder is
      // created.
      return new TrainingModePhaseTwoStepTwoTopBinding((ConstraintLayout) rootView, dogImage,
          flagImage, leashImage, treatsImage, wagzImage);
    }
    // id still holds the failing lookup's value, so getResourceName turns it into the full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
