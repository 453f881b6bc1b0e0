/*
 * Finds and holds the views of a notification list item for direct access, using view binding
 * rather than data binding. inflate creates the layout unattached, optionally adds it to the
 * parent, and hands the root to bind. bind looks up four child views by id in a fixed order and
 * either builds the binding or throws, naming the first id it did not find. The root
 * ConstraintLayout is stored twice: as rootView for getRoot and as the public root field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;

/**
 * This class holds all of the {@link View}s for the {@code item_notification.xml} layout file,
 * including:
 * <ul><li>
 * delete_notification
 * </li>
 * <li>
 * icon
 * </li>
 * <li>
 * message
 * </li>
 * <li>
 * pet_image
 * </li>
 * <li>
 * time
 * </li></ul>
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteNotification;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatImageView petImage;

  /**
   * Same object as rootView; both come from casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView time;

  private NotificationItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView deleteNotification, @NonNull final AppCompatImageView icon,
      @NonNull final AppCompatTextView message, @NonNull final AppCompatImageView petImage,
      @NonNull final ConstraintLayout root, @NonNull final AppCompatTextView time) {
    this.rootView = rootView;
    this.deleteNotification = deleteNotification;
    this.icon = icon;
    this.message = message;
    this.petImage = petImage;
    this.root = root;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params. The view is attached
    // by hand below, so passing true requires a non-null parent.
    final View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return NotificationItemBinding.bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull final View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failed id. For example,
    // if pet_image is absent, the first three lookups succeed, id is R.id.pet_image, and the
    // exception names that resource.
    missingId: {
      id = R.id.delete_notification;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id.
      final AppCompatImageView deleteNotification = ViewBindings.findChildViewById(rootView, id);
      if (deleteNotification == null) {
        break missingId;
      }

      // The icon, message and time lookups read their ids from library R classes rather than the
      // app's R.
      id = androidx.media.R.id.icon;
      final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.zendesk.sdk.R.id.message;
      final AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pet_image;
      final AppCompatImageView petImage = ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
        break missingId;
      }

      // root needs no lookup because it is rootView itself. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      final ConstraintLayout root = (ConstraintLayout) rootView;

      id = androidx.media.R.id.time;
      final AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new NotificationItemBinding((ConstraintLayout) rootView, deleteNotification, icon, message, petImage, root, time);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException; getResourceName supplies the id in
    // package:type/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
