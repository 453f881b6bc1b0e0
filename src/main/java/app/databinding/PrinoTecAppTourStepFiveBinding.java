/*
 * Binds the fifth app-tour step layout, fragment_health_box_app_tour_step_five, to typed fields.
 * inflate builds the view tree without attaching it, optionally adds it to the parent, and passes
 * it to bind. bind resolves eighteen child views by ID in a fixed order and either returns a
 * holder with all of them or throws a NullPointerException naming the first one it could not find.
 * The views are five circle images, a close icon, a finish button, an FAQ group (card, icon,
 * title, subtitle, text) and a helpful-documents group (card, icon, title, subtitle and two more
 * texts).
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;

public final class PrinoTecAppTourStepFiveBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five circle images are separate fields with separate IDs; none is optional, so a layout
   * lacking any of them fails in bind.
   */
  @NonNull
  public final AppCompatImageView circleFive;

  @NonNull
  public final AppCompatImageView circleFour;

  @NonNull
  public final AppCompatImageView circleOne;

  @NonNull
  public final AppCompatImageView circleThree;

  @NonNull
  public final AppCompatImageView circleTwo;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final CardView faqCard;

  @NonNull
  public final ImageView faqsIcon;

  @NonNull
  public final TextView faqsSubtitle;

  @NonNull
  public final TextView faqsTitle;

  @NonNull
  public final TextView faqsView;

  @NonNull
  public final Button finishAppTour;

  @NonNull
  public final CardView helpfulDocumentsCard;

  @NonNull
  public final TextView helpfulDocumentsCat;

  /**
   * Looked up by R.id.helpful_documents_health_box, so the ID and not this field name decides
   * which view it holds.
   */
  @NonNull
  public final TextView helpfulDocumentsPrinoTec;

  @NonNull
  public final ImageView helpfulDocumentsIcon;

  @NonNull
  public final TextView helpfulDocumentsSubtitle;

  @NonNull
  public final TextView helpfulDocumentsTitle;

  /**
   * Private, so an instance exists only after bind has found all eighteen views; the constructor
   * performs no checks itself and only stores its arguments.
   */
  private PrinoTecAppTourStepFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView circleFive, @NonNull AppCompatImageView circleFour,
      @NonNull AppCompatImageView circleOne, @NonNull AppCompatImageView circleThree,
      @NonNull AppCompatImageView circleTwo, @NonNull AppCompatImageView close,
      @NonNull CardView faqCard, @NonNull ImageView faqsIcon, @NonNull TextView faqsSubtitle,
      @NonNull TextView faqsTitle, @NonNull TextView faqsView, @NonNull Button finishAppTour,
      @NonNull CardView helpfulDocumentsCard, @NonNull TextView helpfulDocumentsCat,
      @NonNull TextView helpfulDocumentsPrinoTec, @NonNull ImageView helpfulDocumentsIcon,
      @NonNull TextView helpfulDocumentsSubtitle, @NonNull TextView helpfulDocumentsTitle) {
    this.rootView = rootView;
    this.circleFive = circleFive;
    this.circleFour = circleFour;
    this.circleOne = circleOne;
    this.circleThree = circleThree;
    this.circleTwo = circleTwo;
    this.close = close;
    this.faqCard = faqCard;
    this.faqsIcon = faqsIcon;
    this.faqsSubtitle = faqsSubtitle;
    this.faqsTitle = faqsTitle;
    this.faqsView = faqsView;
    this.finishAppTour = finishAppTour;
    this.helpfulDocumentsCard = helpfulDocumentsCard;
    this.helpfulDocumentsCat = helpfulDocumentsCat;
    this.helpfulDocumentsPrinoTec = helpfulDocumentsPrinoTec;
    this.helpfulDocumentsIcon = helpfulDocumentsIcon;
    this.helpfulDocumentsSubtitle = helpfulDocumentsSubtitle;
    this.helpfulDocumentsTitle = helpfulDocumentsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinoTecAppTourStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still uses parent for the root's layout params; attaching happens only in
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_health_box_app_tour_step_five, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinoTecAppTourStepFiveBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that, after a break, the code below the block can
    // report which view was absent.
    int id;
    // The first failed lookup breaks out of this labeled block and skips both the remaining
    // lookups and the constructor. For example, if finish_app_tour is absent, the eleven lookups
    // before it succeed, id is left as R.id.finish_app_tour, and the thrown message names that ID.
    missingId: {
      // Lookups follow alphabetical order of the ID names (circle_five, circle_four, circle_one,
      // circle_three, circle_two), not step order. This order decides which ID is reported when
      // several views are missing.
      id = R.id.circle_five;
      AppCompatImageView circleFive = ViewBindings.findChildViewById(rootView, id);
      if (circleFive == null) {
        break missingId;
      }

      id = R.id.circle_four;
      AppCompatImageView circleFour = ViewBindings.findChildViewById(rootView, id);
      if (circleFour == null) {
        break missingId;
      }

      id = R.id.circle_one;
      AppCompatImageView circleOne = ViewBindings.findChildViewById(rootView, id);
      if (circleOne == null) {
        break missingId;
      }

      id = R.id.circle_three;
      AppCompatImageView circleThree = ViewBindings.findChildViewById(rootView, id);
      if (circleThree == null) {
        break missingId;
      }

      id = R.id.circle_two;
      AppCompatImageView circleTwo = ViewBindings.findChildViewById(rootView, id);
      if (circleTwo == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.faq_card;
      CardView faqCard = ViewBindings.findChildViewById(rootView, id);
      if (faqCard == null) {
        break missingId;
      }

      id = R.id.faqs_icon;
      ImageView faqsIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqsIcon == null) {
        break missingId;
      }

      id = R.id.faqs_subtitle;
      TextView faqsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (faqsSubtitle == null) {
        break missingId;
      }

      id = R.id.faqs_title;
      TextView faqsTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqsTitle == null) {
        break missingId;
      }

      id = R.id.faqs_view;
      TextView faqsView = ViewBindings.findChildViewById(rootView, id);
      if (faqsView == null) {
        break missingId;
      }

      id = R.id.finish_app_tour;
      Button finishAppTour = ViewBindings.findChildViewById(rootView, id);
      if (finishAppTour == null) {
        break missingId;
      }

      id = R.id.helpful_documents_card;
      CardView helpfulDocumentsCard = ViewBindings.findChildViewById(rootView, id);
      if (helpfulDocumentsCard == null) {
        break missingId;
      }

      id = R.id.helpful_documents_cat;
      TextView helpfulDocumentsCat = ViewBindings.findChildViewById(rootView, id);
      if (helpfulDocumentsCat == null) {
        break missingId;
      }

      // This ID name differs from the field it fills; keep the two together if either is renamed.
      id = R.id.helpful_documents_health_box;
      TextView helpfulDocumentsPrinoTec = ViewBindings.findChildViewById(rootView, id);
      if (helpfulDocumentsPrinoTec == null) {
        break missingId;
      }

      id = R.id.helpful_documents_icon;
      ImageView helpfulDocumentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpfulDocumentsIcon == null) {
        break missingId;
      }

      id = R.id.helpful_documents_subtitle;
      TextView helpfulDocumentsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (helpfulDocumentsSubtitle == null) {
        break missingId;
      }

      id = R.id.helpful_documents_title;
      TextView helpfulDocumentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpfulDocumentsTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned a view; the cast needs the layout's
      // root element to be a ConstraintLayout, or it throws ClassCastException.
      return new PrinoTecAppTourStepFiveBinding((ConstraintLayout) rootView, circleFive,
          circleFour, circleOne, circleThree, circleTwo, close, faqCard, faqsIcon, faqsSubtitle,
          faqsTitle, faqsView, finishAppTour, helpfulDocumentsCard, helpfulDocumentsCat,
          helpfulDocumentsPrinoTec, helpfulDocumentsIcon, helpfulDocumentsSubtitle,
          helpfulDocumentsTitle);
    }
    // getResourceName expands the numeric ID into its package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
