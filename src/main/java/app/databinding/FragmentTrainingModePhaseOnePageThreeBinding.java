/*
 * Binds the layout fragment_training_mode_phase_one_page_three. inflate builds the tree and calls
 * bind, which finds the desc TextView under the root ScrollView and returns a holder. If that view
 * is absent, bind throws a NullPointerException naming its id.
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

public final class FragmentTrainingModePhaseOnePageThreeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView descText;

  /**
   * Private, so every instance passes through the null check in bind.
   */
  private FragmentTrainingModePhaseOnePageThreeBinding(@NonNull ScrollView rootView,
      @NonNull TextView descText) {
    this.rootView = rootView;
    this.descText = descText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingModePhaseOnePageThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards lets parent supply layout parameters while
    // the caller decides on attachment. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_one_page_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingModePhaseOnePageThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout with another top view type fails with
      // ClassCastException.
      return new FragmentTrainingModePhaseOnePageThreeBinding((ScrollView) rootView, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
