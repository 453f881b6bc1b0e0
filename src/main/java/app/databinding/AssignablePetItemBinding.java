/*
 * Holds typed references to the root ConstraintLayout of the item_device_assignable_pet layout and
 * to its pet image and radio button, found by id once so callers need no repeated lookups. inflate
 * builds the view tree and delegates to bind. bind checks both children in order and fails on the
 * first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;

public final class AssignablePetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView petImage;

  @NonNull
  public final AppCompatRadioButton petRadio;

  private AssignablePetItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView petImage,
      @NonNull AppCompatRadioButton petRadio) {
    this.rootView = rootView;
    this.petImage = petImage;
    this.petRadio = petRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignablePetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_device_assignable_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignablePetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pet_image;
      ImageView petImage = ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
        break missingId;
      }

      id = R.id.pet_radio;
      AppCompatRadioButton petRadio = ViewBindings.findChildViewById(rootView, id);
      if (petRadio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new AssignablePetItemBinding((ConstraintLayout) rootView, petImage, petRadio);
    }
    // Reached only through a break, so id names the first missing view. For example, it holds
    // pet_radio when pet_image was found but pet_radio was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
