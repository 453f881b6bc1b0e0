/*
 * Wraps fragment_training_mode_phase_three_page_five, whose only bound view is its ScrollView
 * root. As a result, bind does no child lookups and only checks and casts the root, and getRoot
 * returns that ScrollView.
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

public final class TrainingModePhaseThreePageFiveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private TrainingModePhaseThreePageFiveBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingModePhaseThreePageFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params; attaching happens in the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_three_page_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModePhaseThreePageFiveBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView; a root that is
    // not a ScrollView instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TrainingModePhaseThreePageFiveBinding((ScrollView) rootView);
  }
}
