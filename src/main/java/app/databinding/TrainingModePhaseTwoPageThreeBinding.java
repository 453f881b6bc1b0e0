/*
 * Wraps the fragment_training_mode_phase_two_page_three layout, whose only exposed view is its
 * ScrollView root. inflate creates the layout, and bind casts the root without looking up any
 * children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordavio.wagz.R;

public final class TrainingModePhaseTwoPageThreeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private TrainingModePhaseTwoPageThreeBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingModePhaseTwoPageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_two_page_three, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModePhaseTwoPageThreeBinding bind(@NonNull View rootView) {
    // Fails fast with NullPointerException on a null root. A non-null root that is not a
    // ScrollView fails instead at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TrainingModePhaseTwoPageThreeBinding((ScrollView) rootView);
  }
}
