/*
 * Exposes the container RelativeLayout and progress bar of the account-confirmation layout. It
 * creates the binding by inflating R.layout.activity_confirm_account without a parent, with
 * inflate passing the default component to inflateWith.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public abstract class ActivityConfirmAccountBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The subclass passes in views that are already cast, and each is stored once in a final
     * field.
     */
    protected ActivityConfirmAccountBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout container, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }

    /**
     * Takes the component set app-wide through DataBindingUtil, which is null if none was set.
     */
    @NonNull
    public static ActivityConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is null and attachment is off, so the root gets no layout params from a parent,
     * and the caller must add getRoot() to a container itself.
     */
    @Deprecated
    @NonNull
    public static ActivityConfirmAccountBinding inflateWith(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityConfirmAccountBinding>inflateInternal(inflater, R.layout.activity_confirm_account, null, false, component);
    }
}
