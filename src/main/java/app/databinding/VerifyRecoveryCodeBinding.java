/*
 * Declares the data-binding holder for the recovery code verification layout. It has nine views
 * (an icon, a code input, title, subtitle, hint and footer texts, a progress bar, a submit button
 * and a root ConstraintLayout), which the protected constructor stores as public final fields.
 * Both inflate overloads end in ViewDataBinding.inflateInternal with
 * fragment_verify_recovery_code; the three-argument form supplies the default binding component.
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

public abstract class VerifyRecoveryCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field declaration order, so callers must pass views in
   * this parameter order. Each parameter is stored in the field of the same name.
   */
  protected VerifyRecoveryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatEditText codeInput, TextView titleText,
      TextView subtitleText, TextView hintText, ProgressBar progressBar, TextView footerText,
      ConstraintLayout rootLayout, MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.codeInput = codeInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.progressBar = progressBar;
    this.footerText = footerText;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
  }

  @NonNull
  public static VerifyRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil.getDefaultComponent(), which is null unless one has been set, so
    // callers need no component of their own.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument fixes the returned binding type. Attaching to parent, when
    // requested, is left to inflateInternal rather than done here with addView.
    return ViewDataBinding.<VerifyRecoveryCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_recovery_code, parent, attachToParent, component);
  }
}
