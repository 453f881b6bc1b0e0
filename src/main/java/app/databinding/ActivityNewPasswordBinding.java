/*
 * Declares typed fields for six views of the new-password layout and a static inflate path that
 * builds them from R.layout.activity_new_password through the data binding runtime. The abstract
 * class only holds the references; inflateInternal returns the concrete binding, whose
 * construction fills these fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it. Each view is stored once and never reassigned.
   */
  protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextInputEditText passwordInput, TextView titleText,
      TextInputLayout passwordLayout, ProgressBar progressBar, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.passwordInput = passwordInput;
    this.titleText = titleText;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root stands alone until the
    // caller adds it to a view hierarchy.
    return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, com.tordavio.wagz.R.layout.activity_new_password, null, false, component);
  }
}
