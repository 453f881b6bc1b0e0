/*
 * Binds the fragment_training_mode_phase_three_page_four layout, a ScrollView holding one required
 * text view. inflate builds the layout unattached, optionally adds it to the parent, then calls
 * bind. bind either returns the binding or throws a NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;

public final class TrainingModePhaseThreePageFourBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the view found under id desc, not an id named description.
   */
  @NonNull
  public final TextView description;

  private TrainingModePhaseThreePageFourBinding(@NonNull ScrollView rootView,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingModePhaseThreePageFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the ScrollView itself. Attaching with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_three_page_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModePhaseThreePageFourBinding bind(@NonNull View rootView) {
    // Reports the id of the required child if it is missing.
    int id;
    missingId: {
      // The only required lookup. If it fails, id still holds R.id.desc for the error message.
      id = R.id.desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root throws a
      // ClassCastException.
      return new TrainingModePhaseThreePageFourBinding((ScrollView) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
