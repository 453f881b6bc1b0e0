/*
 * Wraps the fragment_training_mode_complete layout as final fields: a Lottie animation view, a
 * close button, a guideline, two TextViews and six AppCompatImageViews. inflate inflates the
 * layout unattached, adds it to parent only when asked, and hands the root to bind, which looks up
 * every child by id in a fixed order. The first id not found ends the lookups and raises a
 * NullPointerException carrying that resource's name. When all are present, the root is cast to
 * ConstraintLayout and the binding is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordavio.wagz.R;

public final class TrainingModeCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView cupcakeImage;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final AppCompatImageView dogGraduateImage;

  @NonNull
  public final AppCompatImageView donutImage;

  /**
   * Guideline is a ConstraintLayout helper view, but it is still a required lookup, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView popsicleImage;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatImageView woohooImage;

  private TrainingModeCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button closeButton,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView cupcakeImage,
      @NonNull TextView descTextView, @NonNull AppCompatImageView dogGraduateImage,
      @NonNull AppCompatImageView donutImage, @NonNull Guideline guideline,
      @NonNull AppCompatImageView popsicleImage, @NonNull TextView titleTextView,
      @NonNull AppCompatImageView woohooImage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeButton = closeButton;
    this.closeImage = closeImage;
    this.cupcakeImage = cupcakeImage;
    this.descTextView = descTextView;
    this.dogGraduateImage = dogGraduateImage;
    this.donutImage = donutImage;
    this.guideline = guideline;
    this.popsicleImage = popsicleImage;
    this.titleTextView = titleTextView;
    this.woohooImage = woohooImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingModeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always receives the inflated
    // root. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_training_mode_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModeCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks to the throw after this block with id still set to the id that failed.
    // For example, a layout missing both the cupcake and donut views reports only cupcake.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button_close;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.cupcake;
      AppCompatImageView cupcakeImage = ViewBindings.findChildViewById(rootView, id);
      if (cupcakeImage == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.dog_graduate;
      AppCompatImageView dogGraduateImage = ViewBindings.findChildViewById(rootView, id);
      if (dogGraduateImage == null) {
        break missingId;
      }

      id = R.id.donut;
      AppCompatImageView donutImage = ViewBindings.findChildViewById(rootView, id);
      if (donutImage == null) {
        break missingId;
      }

      id = R.id.guideline_50;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.popsicle;
      AppCompatImageView popsicleImage = ViewBindings.findChildViewById(rootView, id);
      if (popsicleImage == null) {
        break missingId;
      }

      // This id comes from androidx.media.R, not the app's R class used for every other lookup
      // here; the lookup matches whichever view in the tree carries that integer.
      id = androidx.media.R.id.title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.woohoo;
      AppCompatImageView woohooImage = ViewBindings.findChildViewById(rootView, id);
      if (woohooImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // eleven lookups have passed.
      return new TrainingModeCompleteBinding((ConstraintLayout) rootView, animationView,
          closeButton, closeImage, cupcakeImage, descTextView, dogGraduateImage, donutImage,
          guideline, popsicleImage, titleTextView, woohooImage);
    }
    // getResourceName yields the package:type/entry form of the failed id, so a missing close
    // button produces a message ending in id/button_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
