/*
 * Holds typed references to the views of the training-mode correction-types layout. That layout is
 * a card with a title, an action button and three rows (audible, ultrasonic, vibration), and each
 * row is a layout with an image, a text and a switch. inflate builds the view tree and hands it to
 * bind. bind looks up all fifteen child views by id and either returns the binding or throws,
 * naming the first missing id. The fields are final and are set once in the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.client.ui.widget.QuickActionButton;
import com.tordavio.wagz.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class CorrectionTypesBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Switch of the audible row; the ultrasonic and vibration fields below follow the same pattern
   * of switch, image, layout and text.
   */
  @NonNull
  public final SwitchMaterial audible;

  @NonNull
  public final AppCompatImageView audibleImage;

  @NonNull
  public final ConstraintLayout audibleLayout;

  @NonNull
  public final AppCompatTextView audibleText;

  @NonNull
  public final QuickActionButton correctionButton;

  @NonNull
  public final CardView correctionTypesCard;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final SwitchMaterial ultrasonic;

  @NonNull
  public final AppCompatImageView ultrasonicImage;

  @NonNull
  public final ConstraintLayout ultrasonicLayout;

  @NonNull
  public final AppCompatTextView ultrasonicText;

  @NonNull
  public final SwitchMaterial vibration;

  @NonNull
  public final AppCompatImageView vibrationImage;

  @NonNull
  public final ConstraintLayout vibrationLayout;

  @NonNull
  public final AppCompatTextView vibrationText;

  /**
   * Private, so instances come only from bind, which has checked every view before calling it.
   */
  private CorrectionTypesBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchMaterial audible,
      @NonNull AppCompatImageView audibleImage, @NonNull ConstraintLayout audibleLayout,
      @NonNull AppCompatTextView audibleText, @NonNull QuickActionButton correctionButton,
      @NonNull CardView correctionTypesCard, @NonNull AppCompatTextView title,
      @NonNull SwitchMaterial ultrasonic, @NonNull AppCompatImageView ultrasonicImage,
      @NonNull ConstraintLayout ultrasonicLayout, @NonNull AppCompatTextView ultrasonicText,
      @NonNull SwitchMaterial vibration, @NonNull AppCompatImageView vibrationImage,
      @NonNull ConstraintLayout vibrationLayout, @NonNull AppCompatTextView vibrationText) {
    this.rootView = rootView;
    this.audible = audible;
    this.audibleImage = audibleImage;
    this.audibleLayout = audibleLayout;
    this.audibleText = audibleText;
    this.correctionButton = correctionButton;
    this.correctionTypesCard = correctionTypesCard;
    this.title = title;
    this.ultrasonic = ultrasonic;
    this.ultrasonicImage = ultrasonicImage;
    this.ultrasonicLayout = ultrasonicLayout;
    this.ultrasonicText = ultrasonicText;
    this.vibration = vibration;
    this.vibrationImage = vibrationImage;
    this.vibrationLayout = vibrationLayout;
    this.vibrationText = vibrationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field itself, the same view that bind received.
    return rootView;
  }

  @NonNull
  public static CorrectionTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters for the
    // root; the root is then attached by hand if asked. When attachToParent is true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_training_mode_correction_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static CorrectionTypesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, so the code after the block runs only
    // when a lookup came back null.
    missingId: {
      id = R.id.audible;
      // findChildViewById gives null when no view below rootView has this id, which is the case
      // each check tests.
      SwitchMaterial audible = ViewBindings.findChildViewById(rootView, id);
      if (audible == null) {
        break missingId;
      }

      id = R.id.audible_image;
      AppCompatImageView audibleImage = ViewBindings.findChildViewById(rootView, id);
      if (audibleImage == null) {
        break missingId;
      }

      id = R.id.audible_layout;
      ConstraintLayout audibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (audibleLayout == null) {
        break missingId;
      }

      id = R.id.audible_text;
      AppCompatTextView audibleText = ViewBindings.findChildViewById(rootView, id);
      if (audibleText == null) {
        break missingId;
      }

      id = R.id.correction_button;
      QuickActionButton correctionButton = ViewBindings.findChildViewById(rootView, id);
      if (correctionButton == null) {
        break missingId;
      }

      id = R.id.correction_types_card;
      CardView correctionTypesCard = ViewBindings.findChildViewById(rootView, id);
      if (correctionTypesCard == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ultrasonic;
      SwitchMaterial ultrasonic = ViewBindings.findChildViewById(rootView, id);
      if (ultrasonic == null) {
        break missingId;
      }

      id = R.id.ultrasonic_image;
      AppCompatImageView ultrasonicImage = ViewBindings.findChildViewById(rootView, id);
      if (ultrasonicImage == null) {
        break missingId;
      }

      id = R.id.ultrasonic_layout;
      ConstraintLayout ultrasonicLayout = ViewBindings.findChildViewById(rootView, id);
      if (ultrasonicLayout == null) {
        break missingId;
      }

      id = R.id.ultrasonic_text;
      AppCompatTextView ultrasonicText = ViewBindings.findChildViewById(rootView, id);
      if (ultrasonicText == null) {
        break missingId;
      }

      id = R.id.vibration;
      SwitchMaterial vibration = ViewBindings.findChildViewById(rootView, id);
      if (vibration == null) {
        break missingId;
      }

      id = R.id.vibration_image;
      AppCompatImageView vibrationImage = ViewBindings.findChildViewById(rootView, id);
      if (vibrationImage == null) {
        break missingId;
      }

      id = R.id.vibration_layout;
      ConstraintLayout vibrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (vibrationLayout == null) {
        break missingId;
      }

      id = R.id.vibration_text;
      AppCompatTextView vibrationText = ViewBindings.findChildViewById(rootView, id);
      if (vibrationText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException here,
      // even after every lookup has succeeded.
      return new CorrectionTypesBinding((ConstraintLayout) rootView, audible, audibleImage,
          audibleLayout, audibleText, correctionButton, correctionTypesCard, title, ultrasonic,
          ultrasonicImage, ultrasonicLayout, ultrasonicText, vibration, vibrationImage,
          vibrationLayout, vibrationText);
    }
    // Turns the id into its full resource name for the message, in package:type/entry form, such
    // as "com.tordavio.wagz:id/audible_image".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the constant prefix followed
    // by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
