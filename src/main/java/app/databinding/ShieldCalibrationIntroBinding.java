/*
 * Binds the shield calibration intro layout, fragment_shield_calibration_intro, whose root is a
 * LinearLayout, to eighteen typed child views. inflate creates the view tree unattached, adds it
 * to the parent only on request, and calls bind. bind finds each child by ID in a fixed order and
 * throws a NullPointerException naming the first absent ID, so a returned instance always has
 * every field filled. The children include a toolbar, a ViewFlipper, a name field with its
 * TextInputLayout, a pet RecyclerView with title, empty and error texts, two progress bars, two
 * CircleText step markers and an action button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.client.ui.widget.CircleText;
import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ShieldCalibrationIntroBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView assignPetErrorImage;

  @NonNull
  public final TextView assignPets;

  @NonNull
  public final TextView assignPetsEmpty;

  @NonNull
  public final TextView assignPetsError;

  @NonNull
  public final TextView assignPetsTitle;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final TextView description;

  @NonNull
  public final ViewFlipper flipper;

  /**
   * Holds the entered text, while nameLayout is the Material wrapper that shows hint and error.
   * Both are bound by their own IDs, so text goes to this field and error display goes through
   * nameLayout.
   */
  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ImageView pairingTagzImage;

  @NonNull
  public final RecyclerView petsRecycler;

  /**
   * progress_bar and progress_bar_loading are distinct IDs bound to separate fields; changing one
   * has no effect on the other.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final ConstraintLayout snackbarPosition;

  @NonNull
  public final CircleText step1;

  @NonNull
  public final CircleText step2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no argument is
   * checked here.
   */
  private ShieldCalibrationIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView assignPetErrorImage, @NonNull TextView assignPets,
      @NonNull TextView assignPetsEmpty, @NonNull TextView assignPetsError,
      @NonNull TextView assignPetsTitle, @NonNull MaterialButton btnAction,
      @NonNull TextView description, @NonNull ViewFlipper flipper, @NonNull TextInputEditText name,
      @NonNull TextInputLayout nameLayout, @NonNull ImageView pairingTagzImage,
      @NonNull RecyclerView petsRecycler, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarLoading, @NonNull ConstraintLayout snackbarPosition,
      @NonNull CircleText step1, @NonNull CircleText step2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.assignPetErrorImage = assignPetErrorImage;
    this.assignPets = assignPets;
    this.assignPetsEmpty = assignPetsEmpty;
    this.assignPetsError = assignPetsError;
    this.assignPetsTitle = assignPetsTitle;
    this.btnAction = btnAction;
    this.description = description;
    this.flipper = flipper;
    this.name = name;
    this.nameLayout = nameLayout;
    this.pairingTagzImage = pairingTagzImage;
    this.petsRecycler = petsRecycler;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.snackbarPosition = snackbarPosition;
    this.step1 = step1;
    this.step2 = step2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShieldCalibrationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still gives the root layout params from parent; actual attachment is done only
    // by the addView below.
    View root = inflater.inflate(R.layout.fragment_shield_calibration_intro, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShieldCalibrationIntroBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so after a break the code below the block can name the
    // missing view.
    int id;
    // A null result at any step breaks out of this labeled block and skips the rest. For example,
    // if name_layout is missing, the nine lookups before it succeed, id stays R.id.name_layout,
    // and the exception reports that name.
    missingId: {
      id = R.id.assign_pet_error_image;
      ImageView assignPetErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (assignPetErrorImage == null) {
        break missingId;
      }

      id = R.id.assign_pets;
      TextView assignPets = ViewBindings.findChildViewById(rootView, id);
      if (assignPets == null) {
        break missingId;
      }

      id = R.id.assign_pets_empty;
      TextView assignPetsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (assignPetsEmpty == null) {
        break missingId;
      }

      id = R.id.assign_pets_error;
      TextView assignPetsError = ViewBindings.findChildViewById(rootView, id);
      if (assignPetsError == null) {
        break missingId;
      }

      id = R.id.assign_pets_title;
      TextView assignPetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (assignPetsTitle == null) {
        break missingId;
      }

      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.pairing_tagz_image;
      ImageView pairingTagzImage = ViewBindings.findChildViewById(rootView, id);
      if (pairingTagzImage == null) {
        break missingId;
      }

      id = R.id.pets_recycler;
      RecyclerView petsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (petsRecycler == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.snackbarPosition;
      ConstraintLayout snackbarPosition = ViewBindings.findChildViewById(rootView, id);
      if (snackbarPosition == null) {
        break missingId;
      }

      // The search is limited to rootView's own tree, so these step IDs return this layout's
      // CircleText views even when other layouts use the same IDs.
      id = R.id.step_1;
      CircleText step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      CircleText step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all eighteen views were found; the layout's root element must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ShieldCalibrationIntroBinding((LinearLayout) rootView, assignPetErrorImage,
          assignPets, assignPetsEmpty, assignPetsError, assignPetsTitle, btnAction, description,
          flipper, name, nameLayout, pairingTagzImage, petsRecycler, progressBar, progressBarLoading,
          snackbarPosition, step1, step2, toolbar);
    }
    // getResourceName converts the numeric ID to its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
