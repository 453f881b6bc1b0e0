/*
 * View binding for fragment_training_mode_purchase_flags. inflate builds the layout detached, adds
 * it to parent when asked, and passes the root to bind. bind looks up six child views by id and
 * builds an immutable holder with the ConstraintLayout root, but only if all six are found. The
 * first missing id stops the lookups and is reported by its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public final class TrainingModePurchaseFlagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final MaterialButton buyFlags;

  @NonNull
  public final TextView buyFlagsNote;

  @NonNull
  public final ConstraintLayout setupLayout;

  @NonNull
  public final Toolbar toolbar;

  private TrainingModePurchaseFlagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView banner, @NonNull TextView bannerText, @NonNull MaterialButton buyFlags,
      @NonNull TextView buyFlagsNote, @NonNull ConstraintLayout setupLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerText = bannerText;
    this.buyFlags = buyFlags;
    this.buyFlagsNote = buyFlagsNote;
    this.setupLayout = setupLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingModePurchaseFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root rather than the parent, which bind
    // requires; the view is attached in the next step.
    View root = inflater.inflate(R.layout.fragment_training_mode_purchase_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingModePurchaseFlagsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call. id always holds
    // the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns null when no descendant has this id. Assigning to a typed local
      // casts the result, so a view of a different class with this id throws ClassCastException
      // instead of being reported as missing.
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.buy_flags;
      MaterialButton buyFlags = ViewBindings.findChildViewById(rootView, id);
      if (buyFlags == null) {
        break missingId;
      }

      id = R.id.buy_flags_note;
      TextView buyFlagsNote = ViewBindings.findChildViewById(rootView, id);
      if (buyFlagsNote == null) {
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

      // The root is cast to ConstraintLayout here, and getRoot returns it with that type.
      return new TrainingModePurchaseFlagsBinding((ConstraintLayout) rootView, banner, bannerText,
          buyFlags, buyFlagsNote, setupLayout, toolbar);
    }
    // For example, if buy_flags is absent, id still holds R.id.buy_flags, and getResourceName
    // turns it into a name of the form package:id/buy_flags, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
