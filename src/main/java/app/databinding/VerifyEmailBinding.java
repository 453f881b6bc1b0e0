/*
 * Gives typed access to the views of the fragment_verify_email layout: an icon, a code field with
 * its error text, title, description and status texts, a progress bar, resend and recovery texts,
 * a container and a submit button. A subclass supplies each view to the protected constructor,
 * which stores it in a public final field. The static inflate methods pass the layout resource to
 * ViewDataBinding.inflateInternal and cast the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.button.MaterialButton;

public abstract class VerifyEmailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView codeError;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView recovery;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * The parameter order fixes which view lands in which field, so a subclass must pass the views
   * in exactly this order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected VerifyEmailBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final AppCompatImageView iconImage,
      final AppCompatEditText code,
      final TextView titleText,
      final TextView descriptionText,
      final TextView statusText,
      final ProgressBar progressBar,
      final TextView codeError,
      final TextView resend,
      final TextView recovery,
      final ConstraintLayout container,
      final MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.code = code;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.codeError = codeError;
    this.resend = resend;
    this.recovery = recovery;
    this.container = container;
    this.submitButton = submitButton;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static VerifyEmailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyEmailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // If attachToRoot is true, the inflated layout is added to root. The cast throws
    // ClassCastException if the layout is bound to another binding class.
    return (VerifyEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_email, root,
        attachToRoot, bindingComponent);
  }
}
