/*
 * Holds typed references to one page of the training-mode phase-two flow. The page has three
 * description rows, each a layout with an icon and a text, plus an end button and a phase-three
 * button. inflate builds the view tree and hands it to bind. bind looks up all eleven child views
 * by id in declaration order and either returns the binding or throws, naming the first id it
 * could not find. The constructor is private, so every instance comes through bind.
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

public final class PhaseTwoPageSixBinding implements ViewBinding {
  /**
   * The page's root; bind obtains it by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Icon of the first row; the desc2 and desc3 fields repeat the icon, layout and text trio for
   * rows two and three.
   */
  @NonNull
  public final ImageView desc1Icon;

  @NonNull
  public final ConstraintLayout desc1Layout;

  @NonNull
  public final TextView desc1Text;

  @NonNull
  public final ImageView desc2Icon;

  @NonNull
  public final ConstraintLayout desc2Layout;

  @NonNull
  public final TextView desc2Text;

  @NonNull
  public final ImageView desc3Icon;

  @NonNull
  public final ConstraintLayout desc3Layout;

  @NonNull
  public final TextView desc3Text;

  @NonNull
  public final MaterialButton endButton;

  @NonNull
  public final MaterialButton phase3Button;

  private PhaseTwoPageSixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView desc1Icon, @NonNull ConstraintLayout desc1Layout,
      @NonNull TextView desc1Text, @NonNull ImageView desc2Icon,
      @NonNull ConstraintLayout desc2Layout, @NonNull TextView desc2Text,
      @NonNull ImageView desc3Icon, @NonNull ConstraintLayout desc3Layout,
      @NonNull TextView desc3Text, @NonNull MaterialButton endButton,
      @NonNull MaterialButton phase3Button) {
    this.rootView = rootView;
    this.desc1Icon = desc1Icon;
    this.desc1Layout = desc1Layout;
    this.desc1Text = desc1Text;
    this.desc2Icon = desc2Icon;
    this.desc2Layout = desc2Layout;
    this.desc2Text = desc2Text;
    this.desc3Icon = desc3Icon;
    this.desc3Layout = desc3Layout;
    this.desc3Text = desc3Text;
    this.endButton = endButton;
    this.phase3Button = phase3Button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind and held since construction.
    return rootView;
  }

  @NonNull
  public static PhaseTwoPageSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent generate the root's layout parameters. The
    // root is then added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_training_mode_phase_two_page_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception arrives with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static PhaseTwoPageSixBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving by break skips the return. For example, a layout that lacks end_button exits with id
    // equal to R.id.end_button after the nine row views were found, and phase_3_button is never
    // searched.
    missingId: {
      id = R.id.desc_1_icon;
      ImageView desc1Icon = ViewBindings.findChildViewById(rootView, id);
      if (desc1Icon == null) {
        break missingId;
      }

      id = R.id.desc_1_layout;
      ConstraintLayout desc1Layout = ViewBindings.findChildViewById(rootView, id);
      if (desc1Layout == null) {
        break missingId;
      }

      id = R.id.desc_1_text;
      TextView desc1Text = ViewBindings.findChildViewById(rootView, id);
      if (desc1Text == null) {
        break missingId;
      }

      id = R.id.desc_2_icon;
      ImageView desc2Icon = ViewBindings.findChildViewById(rootView, id);
      if (desc2Icon == null) {
        break missingId;
      }

      id = R.id.desc_2_layout;
      ConstraintLayout desc2Layout = ViewBindings.findChildViewById(rootView, id);
      if (desc2Layout == null) {
        break missingId;
      }

      id = R.id.desc_2_text;
      TextView desc2Text = ViewBindings.findChildViewById(rootView, id);
      if (desc2Text == null) {
        break missingId;
      }

      id = R.id.desc_3_icon;
      ImageView desc3Icon = ViewBindings.findChildViewById(rootView, id);
      if (desc3Icon == null) {
        break missingId;
      }

      id = R.id.desc_3_layout;
      ConstraintLayout desc3Layout = ViewBindings.findChildViewById(rootView, id);
      if (desc3Layout == null) {
        break missingId;
      }

      id = R.id.desc_3_text;
      TextView desc3Text = ViewBindings.findChildViewById(rootView, id);
      if (desc3Text == null) {
        break missingId;
      }

      id = R.id.end_button;
      MaterialButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.phase_3_button;
      MaterialButton phase3Button = ViewBindings.findChildViewById(rootView, id);
      if (phase3Button == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException even though every child was found.
      return new PhaseTwoPageSixBinding((ConstraintLayout) rootView, desc1Icon, desc1Layout,
          desc1Text, desc2Icon, desc2Layout, desc2Text, desc3Icon, desc3Layout, desc3Text,
          endButton, phase3Button);
    }
    // Turns the id into its full resource name, such as "com.tordavio.wagz:id/end_button", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the constant prefix followed by the resource name, and it is raised as a
    // NullPointerException rather than as a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
