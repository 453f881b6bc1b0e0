/*
 * Looks up every view of the fragment_shield_start_calibration layout once and holds them in
 * public final fields for direct access. inflate builds the layout detached from any parent,
 * optionally adds it, and hands the root to bind. bind finds each required child by id in a fixed
 * order, then either builds the holder through the private constructor or throws when one is
 * absent. Nothing changes after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agrawalsuneet.dotsloader.loaders.TashieLoader;
import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public final class ShieldStartCalibrationBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever root it receives to LinearLayout, and getRoot
   * returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and each public field below hold a non-null child found by bind, and the private
   * constructor sets each one once.
   */
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView description;

  @NonNull
  public final TashieLoader dotsLoader;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final ImageView pairingTagzImage;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final ConstraintLayout snackbarPosition;

  @NonNull
  public final TextView subDescription;

  @NonNull
  public final ImageView successTagzImage;

  @NonNull
  public final TextView timeNotice;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ShieldStartCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextView description,
      @NonNull TashieLoader dotsLoader, @NonNull TextView mainTitle,
      @NonNull MaterialButton negativeButton, @NonNull ImageView pairingTagzImage,
      @NonNull MaterialButton positiveButton, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarLoading, @NonNull ConstraintLayout snackbarPosition,
      @NonNull TextView subDescription, @NonNull ImageView successTagzImage,
      @NonNull TextView timeNotice, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.description = description;
    this.dotsLoader = dotsLoader;
    this.mainTitle = mainTitle;
    this.negativeButton = negativeButton;
    this.pairingTagzImage = pairingTagzImage;
    this.positiveButton = positiveButton;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.snackbarPosition = snackbarPosition;
    this.subDescription = subDescription;
    this.successTagzImage = successTagzImage;
    this.timeNotice = timeNotice;
    this.toolbar = toolbar;
  }

  /**
   * Returns the stored LinearLayout, typed more narrowly than the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShieldStartCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false uses the parent only for layout parameters, so bind
    // always runs on a root that has not yet been added anywhere.
    View root = inflater.inflate(R.layout.fragment_shield_start_calibration, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here with a
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShieldStartCalibrationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // The labelled block ends in a return, so control reaches the code after it only through a
    // break, with id holding the first lookup that came back null.
    missingId: {
      // Order matters for the error: if both btn_continue and toolbar are missing, the message
      // names btn_continue because it is checked first.
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dots_loader;
      TashieLoader dotsLoader = ViewBindings.findChildViewById(rootView, id);
      if (dotsLoader == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.pairing_tagz_image;
      ImageView pairingTagzImage = ViewBindings.findChildViewById(rootView, id);
      if (pairingTagzImage == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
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

      id = R.id.sub_description;
      TextView subDescription = ViewBindings.findChildViewById(rootView, id);
      if (subDescription == null) {
        break missingId;
      }

      id = R.id.success_tagz_image;
      ImageView successTagzImage = ViewBindings.findChildViewById(rootView, id);
      if (successTagzImage == null) {
        break missingId;
      }

      id = R.id.time_notice;
      TextView timeNotice = ViewBindings.findChildViewById(rootView, id);
      if (timeNotice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException if the layout's root is
      // another type. The argument order must match the constructor's parameter list.
      return new ShieldStartCalibrationBinding((LinearLayout) rootView, btnContinue, description,
          dotsLoader, mainTitle, negativeButton, pairingTagzImage, positiveButton, progressBar,
          progressBarLoading, snackbarPosition, subDescription, successTagzImage, timeNotice,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
