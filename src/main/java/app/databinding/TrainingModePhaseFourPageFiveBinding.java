/*
 * Binds a training page layout whose only reference is its ScrollView root, so the holder just
 * inflates, validates and returns that root.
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

public final class TrainingModePhaseFourPageFiveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private TrainingModePhaseFourPageFiveBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingModePhaseFourPageFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the page root itself; it is added to the parent
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_four_page_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModePhaseFourPageFiveBinding bind(@NonNull View rootView) {
    // The root is the only view this holder needs, so a null root is the only case checked; a root
    // that is not a ScrollView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TrainingModePhaseFourPageFiveBinding((ScrollView) rootView);
  }
}
