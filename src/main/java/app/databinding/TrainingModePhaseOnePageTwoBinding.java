/*
 * Wraps the fragment_training_mode_phase_one_page_two layout, whose root must be a ScrollView, as
 * a view binding that exposes only that root.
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

public final class TrainingModePhaseOnePageTwoBinding implements ViewBinding {

  @NonNull
  private final ScrollView rootView;

  private TrainingModePhaseOnePageTwoBinding(@NonNull final ScrollView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TrainingModePhaseOnePageTwoBinding bind(@NonNull final View rootView) {
    // Throws NullPointerException with the message "rootView" for a null view. A view that is not
    // a ScrollView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TrainingModePhaseOnePageTwoBinding((ScrollView) rootView);
  }

  @NonNull
  public static TrainingModePhaseOnePageTwoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    final View root = inflater.inflate(R.layout.fragment_training_mode_phase_one_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
