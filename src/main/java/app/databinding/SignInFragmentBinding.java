/*
 * Declares an abstract data-binding class for a sign-in screen that holds twelve of its views as
 * public final fields. These are email and password inputs with their layouts, sign-in, register
 * and forgot-password buttons, a progress bar and its container, a title, a logo and the main
 * layout. The protected constructor receives the views from a concrete binding and stores them.
 * The inflate methods build the fragment_sign_in layout through the data-binding library and
 * return its binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SignInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final ImageView logoImage;

  /**
   * The parameter order differs from the field order, so callers must match views by parameter
   * name: titleText comes first and signInButton last.
   */
  protected SignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout mainLayout, TextInputEditText emailInput,
      Button forgotPasswordButton, TextInputLayout emailLayout, Button registerButton,
      ImageView logoImage, TextInputEditText passwordInput, TextInputLayout passwordLayout,
      ProgressBar loadingProgress, FrameLayout progressContainer, Button signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordButton = forgotPasswordButton;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.titleText = titleText;
    this.registerButton = registerButton;
    this.loadingProgress = loadingProgress;
    this.signInButton = signInButton;
    this.passwordLayout = passwordLayout;
    this.mainLayout = mainLayout;
    this.progressContainer = progressContainer;
    this.passwordInput = passwordInput;
    this.logoImage = logoImage;
  }

  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default binding component, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Inflates the layout with an explicit binding component.
  @Deprecated
  @NonNull
  public static SignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sign_in and returns the binding the library created for
    // it; the type argument only fixes the returned type.
    return ViewDataBinding.<SignInFragmentBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }
}
