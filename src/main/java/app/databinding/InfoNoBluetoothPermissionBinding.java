/*
 * Binds the info_no_bluetooth_permission layout to a holder of an icon and two MaterialTextViews.
 * inflate and inflateWithParent inflate the layout unattached, attach it only when asked, and pass
 * the root to bind. bind finds the three children in order and throws a NullPointerException
 * naming the first id not found. The layout id comes from the app's R class, while the child ids
 * come from androidx.media.R, which is imported here as R.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class InfoNoBluetoothPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialTextView textView1;

  @NonNull
  public final MaterialTextView titleTextView;

  private InfoNoBluetoothPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull MaterialTextView textView1,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.textView1 = textView1;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoNoBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root gets no parent layout parameters and is
    // never attached.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static InfoNoBluetoothPermissionBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.tordavio.wagz.R.layout.info_no_bluetooth_permission, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoNoBluetoothPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed check breaks to the throw below with id still set to the id that failed.
    missingId: {
      id = R.id.icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new InfoNoBluetoothPermissionBinding((ConstraintLayout) rootView, iconImage, textView1,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
