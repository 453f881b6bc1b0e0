/*
 * Wraps the fragment_training_mode_phase_one_page_four layout, whose ScrollView root is the only
 * view it keeps; no children are looked up by id.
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

public final class TrainingModePhaseOnePageFourBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private TrainingModePhaseOnePageFourBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingModePhaseOnePageFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's ScrollView instead of parent; the view is
    // added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_one_page_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModePhaseOnePageFourBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a ScrollView fails this cast with ClassCastException.
    return new TrainingModePhaseOnePageFourBinding((ScrollView) rootView);
  }
}
