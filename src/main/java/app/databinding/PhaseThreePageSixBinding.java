/*
 * Looks up eleven views of a training-page layout by id and holds them in final fields next to the
 * ConstraintLayout root, with no data-binding variables and no rebinding. inflate builds the
 * layout from its resource and then calls bind. bind checks the ids one at a time in a fixed order
 * and either builds the binding or throws for the first id it cannot find. Callers read views
 * straight from the public fields, and getRoot returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public final class PhaseThreePageSixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView descIcon1;

  @NonNull
  public final ConstraintLayout descLayout1;

  @NonNull
  public final TextView descText1;

  @NonNull
  public final ImageView descIcon2;

  @NonNull
  public final ConstraintLayout descLayout2;

  @NonNull
  public final TextView descText2;

  @NonNull
  public final ImageView descIcon3;

  @NonNull
  public final ConstraintLayout descLayout3;

  @NonNull
  public final TextView descText3;

  @NonNull
  public final MaterialButton endButton;

  @NonNull
  public final MaterialButton phase4Button;

  private PhaseThreePageSixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView descIcon1, @NonNull ConstraintLayout descLayout1,
      @NonNull TextView descText1, @NonNull ImageView descIcon2, @NonNull ConstraintLayout descLayout2,
      @NonNull TextView descText2, @NonNull ImageView descIcon3, @NonNull ConstraintLayout descLayout3,
      @NonNull TextView descText3, @NonNull MaterialButton endButton, @NonNull MaterialButton phase4Button) {
    this.rootView = rootView;
    this.descIcon1 = descIcon1;
    this.descLayout1 = descLayout1;
    this.descText1 = descText1;
    this.descIcon2 = descIcon2;
    this.descLayout2 = descLayout2;
    this.descText2 = descText2;
    this.descIcon3 = descIcon3;
    this.descLayout3 = descLayout3;
    this.descText3 = descText3;
    this.endButton = endButton;
    this.phase4Button = phase4Button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhaseThreePageSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new view itself rather than the
    // parent, so bind receives the layout root. A non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_three_page_six, parent, false);
    // When attachToParent is true, the parent must be non-null, since the view is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseThreePageSixBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the view that failed, which
    // skips the constructor. Only the first missing id in this order is reported: with both
    // desc_2_icon and end_button absent, the message names desc_2_icon.
    missingId: {
      id = R.id.desc_1_icon;
      // findChildViewById searches the root's descendants, so the root itself cannot satisfy a
      // lookup.
      ImageView descIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (descIcon1 == null) {
        break missingId;
      }

      id = R.id.desc_1_layout;
      ConstraintLayout descLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (descLayout1 == null) {
        break missingId;
      }

      id = R.id.desc_1_text;
      TextView descText1 = ViewBindings.findChildViewById(rootView, id);
      if (descText1 == null) {
        break missingId;
      }

      id = R.id.desc_2_icon;
      ImageView descIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (descIcon2 == null) {
        break missingId;
      }

      id = R.id.desc_2_layout;
      ConstraintLayout descLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (descLayout2 == null) {
        break missingId;
      }

      id = R.id.desc_2_text;
      TextView descText2 = ViewBindings.findChildViewById(rootView, id);
      if (descText2 == null) {
        break missingId;
      }

      id = R.id.desc_3_icon;
      ImageView descIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (descIcon3 == null) {
        break missingId;
      }

      id = R.id.desc_3_layout;
      ConstraintLayout descLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (descLayout3 == null) {
        break missingId;
      }

      id = R.id.desc_3_text;
      TextView descText3 = ViewBindings.findChildViewById(rootView, id);
      if (descText3 == null) {
        break missingId;
      }

      id = R.id.end_button;
      MaterialButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.phase_4_button;
      MaterialButton phase4Button = ViewBindings.findChildViewById(rootView, id);
      if (phase4Button == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException even when every child is found.
      return new PhaseThreePageSixBinding((ConstraintLayout) rootView, descIcon1, descLayout1,
          descText1, descIcon2, descLayout2, descText2, descIcon3, descLayout3, descText3, endButton,
          phase4Button);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with a name
    // such as id/desc_2_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
