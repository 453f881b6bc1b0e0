/*
 * Holds seven views of an email and password form as final fields: two TextInputEditText inputs,
 * their TextInputLayout wrappers and three AppCompatButton buttons. A subclass constructor sets
 * each field once, and this class declares no inflate method, so instances come only from a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CredentialsFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final AppCompatButton forgotPasswordButton;

    @NonNull
    public final AppCompatButton signUpButton;

    /**
     * Arguments are stored by position. Swapping emailInput and passwordInput, both
     * TextInputEditText, would still compile but wire the wrong views, and the same holds for the
     * three buttons, so a subclass must keep this order.
     */
    protected CredentialsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton submitButton, TextInputEditText emailInput, TextInputLayout emailLayout,
        TextInputEditText passwordInput, TextInputLayout passwordLayout,
        AppCompatButton forgotPasswordButton, AppCompatButton signUpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.forgotPasswordButton = forgotPasswordButton;
        this.signUpButton = signUpButton;
    }
}
