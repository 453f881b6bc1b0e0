/*
 * Binds a layout whose root is a ScrollView and which has no named children, so the binding holds
 * only the root and bind does nothing but check and cast it.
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

public final class TrainingModePhaseTwoPageOneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private TrainingModePhaseTwoPageOneBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingModePhaseTwoPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_two_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModePhaseTwoPageOneBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java; without it a null root would be
    // stored and only surface later, in callers of getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new TrainingModePhaseTwoPageOneBinding((ScrollView) rootView);
  }
}
