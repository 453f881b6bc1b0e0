/*
 * Gives typed access to an authenticator verification screen: an icon, a code input with its error
 * text, subtitle and message text, a progress bar, recovery and error text, a content layout and a
 * verify button. Instances come from the static inflate methods, which inflate
 * fragment_verify_authenticator and cast the binding returned for it. This class only stores the
 * ten views, and a subclass fills them once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public abstract class VerifyAuthenticatorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView authenticatorIcon;
    /**
     * code is the only editable view here. codeError and errorText are two separate TextViews, so
     * code that reports a problem must write to the intended one.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText code;
    @NonNull
    public final android.widget.TextView codeError;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView recovery;
    @NonNull
    public final android.widget.TextView errorText;
    /**
     * contentLayout is a ConstraintLayout passed after errorText, and the verify button comes last
     * in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton verifyButton;

    /**
     * Five TextViews are passed by position: codeError, subtitleText and messageText, then
     * recovery and errorText after progressBar. Because they share a type, a reordered super call
     * still compiles and shows text in the wrong view.
     */
    protected VerifyAuthenticatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView authenticatorIcon
        , androidx.appcompat.widget.AppCompatEditText code
        , android.widget.TextView codeError
        , android.widget.TextView subtitleText
        , android.widget.TextView messageText
        , android.widget.ProgressBar progressBar
        , android.widget.TextView recovery
        , android.widget.TextView errorText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.google.android.material.button.MaterialButton verifyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authenticatorIcon = authenticatorIcon;
        this.code = code;
        this.codeError = codeError;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.recovery = recovery;
        this.errorText = errorText;
        this.contentLayout = contentLayout;
        this.verifyButton = verifyButton;
    }
    /**
     * Supplies DataBindingUtil's default component and defers to the four-argument overload.
     * attachToRoot true requires a non-null root.
     */
    @NonNull
    public static VerifyAuthenticatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the binding for this layout being this type or a subclass; otherwise it
     * throws ClassCastException. This overload is deprecated in favour of the three-argument form.
     */
    @Deprecated
    @NonNull
    public static VerifyAuthenticatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VerifyAuthenticatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_authenticator, root, attachToRoot, bindingComponent);
    }
}
