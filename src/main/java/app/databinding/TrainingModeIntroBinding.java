/*
 * Holds typed references to the views of the fragment_training_mode_intro layout: a
 * ConstraintLayout root and thirteen children, among them three image views, a CardView, three
 * text views, three MaterialButtons, a progress bar, a nested ConstraintLayout and a Toolbar.
 * inflate creates the view tree and passes it to bind, which looks up each child by id in a fixed
 * order and builds the instance only when all are found. A missing child stops bind at the first
 * absent id and raises NullPointerException naming that id, so callers never receive a binding
 * with null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public final class TrainingModeIntroBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final CardView header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialButton letsStart;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final ConstraintLayout setupLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView training;

  @NonNull
  public final TextView trainingText;

  @NonNull
  public final TextView trainingTitle;

  private TrainingModeIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull CardView header,
      @NonNull TextView headerText, @NonNull MaterialButton letsStart,
      @NonNull AppCompatImageView logo, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton, @NonNull ProgressBar progressBarLoading,
      @NonNull ConstraintLayout setupLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView training, @NonNull TextView trainingText,
      @NonNull TextView trainingTitle) {
    this.rootView = rootView;
    this.background = background;
    this.header = header;
    this.headerText = headerText;
    this.letsStart = letsStart;
    this.logo = logo;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.progressBarLoading = progressBarLoading;
    this.setupLayout = setupLayout;
    this.toolbar = toolbar;
    this.training = training;
    this.trainingText = trainingText;
    this.trainingTitle = trainingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingModeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. If attachToParent is
    // true, the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_training_mode_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModeIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.background;
      // findChildViewById searches beneath rootView and the result takes its type from this
      // assignment. A view with this id but another class therefore fails here with
      // ClassCastException.
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.lets_start;
      MaterialButton letsStart = ViewBindings.findChildViewById(rootView, id);
      if (letsStart == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.setup_layout;
      ConstraintLayout setupLayout = ViewBindings.findChildViewById(rootView, id);
      if (setupLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.training;
      AppCompatImageView training = ViewBindings.findChildViewById(rootView, id);
      if (training == null) {
        break missingId;
      }

      id = R.id.training_text;
      TextView trainingText = ViewBindings.findChildViewById(rootView, id);
      if (trainingText == null) {
        break missingId;
      }

      id = R.id.training_title;
      TextView trainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingTitle == null) {
        break missingId;
      }

      // The arguments follow the private constructor's parameter order. rootView is cast to
      // ConstraintLayout, so a root of another type throws ClassCastException.
      return new TrainingModeIntroBinding((ConstraintLayout) rootView, background, header,
          headerText, letsStart, logo, negativeButton, positiveButton, progressBarLoading,
          setupLayout, toolbar, training, trainingText, trainingTitle);
    }
    // Example: if background through progressBarLoading are found but setup_layout is not, id is
    // R.id.setup_layout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
