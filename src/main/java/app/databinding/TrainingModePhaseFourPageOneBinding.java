/*
 * View binding for a layout whose root is a ScrollView and which exposes no child views. inflate
 * builds fragment_training_mode_phase_four_page_one without attaching it and adds it to parent
 * only when asked. It then hands the result to bind, which casts the root.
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

public final class TrainingModePhaseFourPageOneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private TrainingModePhaseFourPageOneBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingModePhaseFourPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to false, the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_four_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModePhaseFourPageOneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView makes this cast throw ClassCastException.
    return new TrainingModePhaseFourPageOneBinding((ScrollView) rootView);
  }
}
