/*
 * Binds the fragment_shield_select_collar layout, whose root is a LinearLayout, to typed fields
 * for its buttons, texts, collar list, loaders and toolbar. inflate builds the tree without
 * attaching it and passes its root to bind. bind looks up each required child by id in a fixed
 * order and stops at the first one it cannot find. If all lookups succeed, bind constructs the
 * binding; otherwise it throws a NullPointerException naming the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agrawalsuneet.dotsloader.loaders.TashieLoader;
import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public final class ShieldSelectCollarBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final RecyclerView collarsRecycler;

  @NonNull
  public final TextView description;

  /**
   * Typed as the dots loader widget from an external library. The dots_loader view in the layout
   * must be that class, or binding fails with a ClassCastException.
   */
  @NonNull
  public final TashieLoader dotsLoader;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView pairingTagzImage;

  /**
   * Two separate progress bars, found under progress_bar and progress_bar_loading. Code that shows
   * or hides loading must pick the intended one.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView scanMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. Arguments must match this order; the
   * two MaterialButtons, the two ProgressBars and the three TextViews could be swapped and still
   * compile.
   */
  private ShieldSelectCollarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull RecyclerView collarsRecycler, @NonNull TextView description,
      @NonNull TashieLoader dotsLoader, @NonNull TextView mainTitle,
      @NonNull ImageView pairingTagzImage, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarLoading, @NonNull TextView scanMessage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.collarsRecycler = collarsRecycler;
    this.description = description;
    this.dotsLoader = dotsLoader;
    this.mainTitle = mainTitle;
    this.pairingTagzImage = pairingTagzImage;
    this.progressBar = progressBar;
    this.progressBarLoading = progressBarLoading;
    this.scanMessage = scanMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShieldSelectCollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root rather than the parent. The parent is still
    // passed so the inflater can build fitting layout params.
    View root = inflater.inflate(R.layout.fragment_shield_select_collar, parent, false);
    // Attaching is done manually. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws after every lookup has passed.
   */
  @NonNull
  public static ShieldSelectCollarBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id tracks the current lookup. Breaking out of the labeled block skips the return and lets
    // the error code name that id.
    missingId: {
      // Checks run in this order. If btn_negative and toolbar are both missing, the message names
      // btn_negative.
      id = R.id.btn_negative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.collars_recycler;
      RecyclerView collarsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (collarsRecycler == null) {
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

      id = R.id.pairing_tagz_image;
      ImageView pairingTagzImage = ViewBindings.findChildViewById(rootView, id);
      if (pairingTagzImage == null) {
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

      id = R.id.scan_message;
      TextView scanMessage = ViewBindings.findChildViewById(rootView, id);
      if (scanMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Uses the androidx Toolbar class, so the toolbar view in the layout must be that class or a
      // subclass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views, so no field of the binding is null.
      return new ShieldSelectCollarBinding((LinearLayout) rootView, btnNegative, btnPositive,
          collarsRecycler, description, dotsLoader, mainTitle, pairingTagzImage, progressBar,
          progressBarLoading, scanMessage, toolbar);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, ending
    // in id/ and the view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
