/*
 * Binds the pairing overview layout to typed fields. inflate builds the view tree from
 * fragment_pairing_overview, optionally adds it to the parent, and passes it to bind. bind looks
 * up twelve child views by ID in a fixed order and, only when all are found, returns a holder
 * whose getRoot gives the ConstraintLayout root; otherwise it throws and names the first missing
 * ID. The children are a heading, two buttons, and three numbered steps that each have a
 * CircleText, a description text and an image.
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

import com.tordavio.client.ui.widget.CircleText;
import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public final class PairingOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView letsGetStarted;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final CircleText step1;

  @NonNull
  public final TextView step1Desc;

  @NonNull
  public final ImageView step1Image;

  @NonNull
  public final CircleText step2;

  @NonNull
  public final TextView step2Desc;

  @NonNull
  public final ImageView step2Image;

  @NonNull
  public final CircleText step3;

  @NonNull
  public final TextView step3Desc;

  @NonNull
  public final ImageView step3Image;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private PairingOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView letsGetStarted, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton, @NonNull CircleText step1,
      @NonNull TextView step1Desc, @NonNull ImageView step1Image, @NonNull CircleText step2,
      @NonNull TextView step2Desc, @NonNull ImageView step2Image, @NonNull CircleText step3,
      @NonNull TextView step3Desc, @NonNull ImageView step3Image) {
    this.rootView = rootView;
    this.letsGetStarted = letsGetStarted;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.step1 = step1;
    this.step1Desc = step1Desc;
    this.step1Image = step1Image;
    this.step2 = step2;
    this.step2Desc = step2Desc;
    this.step2Image = step2Image;
    this.step3 = step3;
    this.step3Desc = step3Desc;
    this.step3Image = step3Image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build the root's layout params,
    // while adding the view is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_pairing_overview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairingOverviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the code below the labeled block
    // knows which view was missing.
    int id;
    // The first null lookup breaks out of this labeled block and skips the remaining lookups and
    // the constructor. For example, if step_2 is absent, the six lookups before it succeed, id is
    // left as R.id.step_2, and the exception names that resource.
    missingId: {
      id = R.id.lets_get_started;
      TextView letsGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (letsGetStarted == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.step_1;
      CircleText step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_1_desc;
      TextView step1Desc = ViewBindings.findChildViewById(rootView, id);
      if (step1Desc == null) {
        break missingId;
      }

      id = R.id.step_1_image;
      ImageView step1Image = ViewBindings.findChildViewById(rootView, id);
      if (step1Image == null) {
        break missingId;
      }

      id = R.id.step_2;
      CircleText step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_2_desc;
      TextView step2Desc = ViewBindings.findChildViewById(rootView, id);
      if (step2Desc == null) {
        break missingId;
      }

      id = R.id.step_2_image;
      ImageView step2Image = ViewBindings.findChildViewById(rootView, id);
      if (step2Image == null) {
        break missingId;
      }

      id = R.id.step_3;
      CircleText step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_3_desc;
      TextView step3Desc = ViewBindings.findChildViewById(rootView, id);
      if (step3Desc == null) {
        break missingId;
      }

      id = R.id.step_3_image;
      ImageView step3Image = ViewBindings.findChildViewById(rootView, id);
      if (step3Image == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout's root element
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new PairingOverviewBinding((ConstraintLayout) rootView, letsGetStarted, negativeButton,
          positiveButton, step1, step1Desc, step1Image, step2, step2Desc, step2Image, step3,
          step3Desc, step3Image);
    }
    // getResourceName turns the numeric ID into its full package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
