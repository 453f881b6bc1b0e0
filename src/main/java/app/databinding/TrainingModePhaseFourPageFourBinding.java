/*
 * Binds a training page layout with a ScrollView root and one required description text view.
 * Inflate passes the new root to bind, which looks up the text view by id and returns the holder
 * only when it is found. A missing view produces an exception that names its resource.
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

public final class TrainingModePhaseFourPageFourBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView description;

  private TrainingModePhaseFourPageFourBinding(@NonNull ScrollView rootView,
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
  public static TrainingModePhaseFourPageFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the page root as the returned view, which bind needs;
    // attachment follows only on request.
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_four_page_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModePhaseFourPageFourBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds the single lookup, and id keeps its value so the error path can
    // report which view was absent.
    missingId: {
      // The description field is filled from the view whose id is desc.
      id = R.id.desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here.
      return new TrainingModePhaseFourPageFourBinding((ScrollView) rootView, description);
    }
    // When the lookup fails, the resource name of R.id.desc is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
