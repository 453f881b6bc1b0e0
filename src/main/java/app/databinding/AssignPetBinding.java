/*
 * Wraps the views of the fragment_assign_pet layout in one object of final fields. inflate builds
 * the view tree without attaching it, adds it to parent only when asked, then hands the root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one
 * absent, throwing a NullPointerException that names that resource. If all are found it constructs
 * the binding, whose contentLayout is the root itself rather than a separate child. Once built,
 * the binding only holds references and does no further lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordavio.wagz.R;

public final class AssignPetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so both fields
   * point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout snackbarContainer;

  private AssignPetBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull TextView textView1, @NonNull View divider1,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView2, @NonNull View divider2,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout snackbarContainer) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.textView1 = textView1;
    this.divider1 = divider1;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.divider2 = divider2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters. Attaching is
    // done by hand below so that bind receives the inflated root, not the parent. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_assign_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignPetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still holding the id just tried. Because the checks run in order, only the
    // first missing view is reported.
    missingId: {
      id = R.id.assign_pet_add_pet_button;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.assign_pet_cancel_button;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.assign_pet_message;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.assign_pet_message_divider;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.assign_pet_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.assign_pet_serial_number;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.assign_pet_serial_number_divider;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.assign_pet_text;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.assign_pets_empty;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, so a root of another type throws
      // ClassCastException, and only after the nine lookups above have succeeded.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.snackbarPosition;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      return new AssignPetBinding((ConstraintLayout) rootView, button1, button2, textView1, divider1,
          recyclerView, textView2, divider2, textView3, textView4, contentLayout, progressBar,
          snackbarContainer);
    }
    // getResourceName turns the integer id into its package:type/entry form, so a missing progress
    // bar yields a message ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
