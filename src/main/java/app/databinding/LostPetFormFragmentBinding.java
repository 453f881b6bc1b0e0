/*
 * Binds the fragment_lost_pet_form layout with plain view binding: every field is a direct
 * reference to a view found by id, with no observable state or rebinding. inflate builds the view
 * tree and delegates to bind, which looks up eighteen views below the root and passes them, with
 * the root cast to ConstraintLayout, to the private constructor. If any lookup fails, bind throws
 * instead of returning a partly filled binding, so a caller holding an instance can use every
 * field without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LostPetFormFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child view fields, which are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText additionalComments;

  @NonNull
  public final TextInputLayout additionalCommentsLayout;

  @NonNull
  public final MaterialButton btnChosePhoto;

  @NonNull
  public final MaterialButton btnUseWagzPhoto;

  @NonNull
  public final RadioButton doNotOfferReward;

  @NonNull
  public final TextInputEditText lastSeenAt;

  @NonNull
  public final TextInputLayout lastSeenAtLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView lastSeenOn;

  @NonNull
  public final TextInputLayout lastSeenOnLayout;

  @NonNull
  public final RadioButton offerReward;

  @NonNull
  public final RadioGroup offerRewardGroup;

  @NonNull
  public final TextView offerRewardTitle;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextInputEditText reward;

  @NonNull
  public final TextInputLayout rewardLayout;

  @NonNull
  public final TextView selectPhotoTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   * Many of the eighteen view arguments share a type, so the order here must match the call in
   * bind exactly; a swapped pair such as phoneNumber and reward would compile and bind the wrong
   * views.
   */
  private LostPetFormFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText additionalComments,
      @NonNull TextInputLayout additionalCommentsLayout, @NonNull MaterialButton btnChosePhoto,
      @NonNull MaterialButton btnUseWagzPhoto, @NonNull RadioButton doNotOfferReward,
      @NonNull TextInputEditText lastSeenAt, @NonNull TextInputLayout lastSeenAtLayout,
      @NonNull AppCompatAutoCompleteTextView lastSeenOn,
      @NonNull TextInputLayout lastSeenOnLayout, @NonNull RadioButton offerReward,
      @NonNull RadioGroup offerRewardGroup, @NonNull TextView offerRewardTitle,
      @NonNull TextInputEditText phoneNumber, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull TextInputEditText reward, @NonNull TextInputLayout rewardLayout,
      @NonNull TextView selectPhotoTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.additionalComments = additionalComments;
    this.additionalCommentsLayout = additionalCommentsLayout;
    this.btnChosePhoto = btnChosePhoto;
    this.btnUseWagzPhoto = btnUseWagzPhoto;
    this.doNotOfferReward = doNotOfferReward;
    this.lastSeenAt = lastSeenAt;
    this.lastSeenAtLayout = lastSeenAtLayout;
    this.lastSeenOn = lastSeenOn;
    this.lastSeenOnLayout = lastSeenOnLayout;
    this.offerReward = offerReward;
    this.offerRewardGroup = offerRewardGroup;
    this.offerRewardTitle = offerRewardTitle;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.reward = reward;
    this.rewardLayout = rewardLayout;
    this.selectPhotoTitle = selectPhotoTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received as rootView: either the root inflate created or whatever view
    // the caller passed to bind.
    return rootView;
  }

  @NonNull
  public static LostPetFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind needs
    // in order to cast it to ConstraintLayout; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_lost_pet_form, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static LostPetFormFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw
    // after it; every break comes right after id was set to the id whose lookup just failed.
    missingId: {
      id = R.id.additional_comments;
      // findChildViewById searches the views below rootView and returns null when none has the id
      // or rootView is not a ViewGroup. A view that has the id but a different class fails this
      // assignment with ClassCastException instead of taking the missing-view path.
      TextInputEditText additionalComments = ViewBindings.findChildViewById(rootView, id);
      if (additionalComments == null) {
        break missingId;
      }

      id = R.id.additional_comments_layout;
      TextInputLayout additionalCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentsLayout == null) {
        break missingId;
      }

      id = R.id.btn_chose_photo;
      MaterialButton btnChosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChosePhoto == null) {
        break missingId;
      }

      id = R.id.btn_use_wagz_photo;
      MaterialButton btnUseWagzPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUseWagzPhoto == null) {
        break missingId;
      }

      id = R.id.do_not_offer_reward;
      RadioButton doNotOfferReward = ViewBindings.findChildViewById(rootView, id);
      if (doNotOfferReward == null) {
        break missingId;
      }

      id = R.id.last_seen_at;
      TextInputEditText lastSeenAt = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenAt == null) {
        break missingId;
      }

      id = R.id.last_seen_at_layout;
      TextInputLayout lastSeenAtLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenAtLayout == null) {
        break missingId;
      }

      id = R.id.last_seen_on;
      AppCompatAutoCompleteTextView lastSeenOn = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenOn == null) {
        break missingId;
      }

      id = R.id.last_seen_on_layout;
      TextInputLayout lastSeenOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenOnLayout == null) {
        break missingId;
      }

      id = R.id.offer_reward;
      RadioButton offerReward = ViewBindings.findChildViewById(rootView, id);
      if (offerReward == null) {
        break missingId;
      }

      id = R.id.offer_reward_group;
      RadioGroup offerRewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (offerRewardGroup == null) {
        break missingId;
      }

      id = R.id.offer_reward_title;
      TextView offerRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerRewardTitle == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.reward;
      TextInputEditText reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      TextInputLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.select_photo_title;
      TextView selectPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LostPetFormFragmentBinding((ConstraintLayout) rootView, additionalComments,
          additionalCommentsLayout, btnChosePhoto, btnUseWagzPhoto, doNotOfferReward, lastSeenAt,
          lastSeenAtLayout, lastSeenOn, lastSeenOnLayout, offerReward, offerRewardGroup,
          offerRewardTitle, phoneNumber, phoneNumberLayout, reward, rewardLayout, selectPhotoTitle,
          toolbar);
    }
    // Turns the failed id into its full resource name: for example, a missing lastSeenOn gives a
    // name ending in id/last_seen_on, and the later lookups such as offerReward are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so when several are absent, restoring one brings up
    // the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
