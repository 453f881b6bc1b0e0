/*
 * Binds a training step layout whose only reference is its ConstraintLayout root. Inflate hands
 * the new root to bind, which rejects null and wraps the root in the holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tordavio.wagz.R;

public final class TrainingModePhaseTwoStepOneTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TrainingModePhaseTwoStepOneTopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingModePhaseTwoStepOneTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_two_step_one_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModePhaseTwoStepOneTopBinding bind(@NonNull View rootView) {
    // Only null is checked, since the root is the single view this holder stores.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other layout type fails this cast with ClassCastException.
    return new TrainingModePhaseTwoStepOneTopBinding((ConstraintLayout) rootView);
  }
}
