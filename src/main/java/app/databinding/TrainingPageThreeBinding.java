/*
 * Wraps a ScrollView root inflated from fragment_training_mode_phase_three_page_three; no child
 * views are exposed, so bind only checks and casts the root.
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

public final class TrainingPageThreeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private TrainingPageThreeBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingPageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_three_page_three, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingPageThreeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so null is rejected here by name. A root that is not a
    // ScrollView fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TrainingPageThreeBinding((ScrollView) rootView);
  }
}
