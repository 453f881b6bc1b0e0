/*
 * Holds the root ConstraintLayout and its training_complete MaterialButton for the
 * fragment_training_mode_phase_four_page_six layout, using view binding instead of data binding.
 * inflate builds the view tree and hands it to bind. bind looks the button up by id and builds the
 * holder, or throws if the button is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public final class TrainingModePhaseFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton trainingCompleteButton;

  private TrainingModePhaseFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton trainingCompleteButton) {
    this.rootView = rootView;
    this.trainingCompleteButton = trainingCompleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingModePhaseFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters; the view is
    // added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_four_page_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModePhaseFourBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path, with the id
    // still in scope for the message.
    missingId: {
      id = R.id.training_complete;
      MaterialButton trainingCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (trainingCompleteButton == null) {
        break missingId;
      }

      return new TrainingModePhaseFourBinding((ConstraintLayout) rootView, trainingCompleteButton);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
