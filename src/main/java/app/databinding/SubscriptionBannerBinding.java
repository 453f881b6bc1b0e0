/*
 * Gives typed access to a banner with a text view and two AppCompat buttons. Instances come from
 * inflating subscription_banner_view through the static inflate methods.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordavio.wagz.R;

public abstract class SubscriptionBannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @NonNull
    public final android.widget.TextView bannerText;

    /**
     * primaryButton and secondaryButton share a type, so their order in a subclass's super call
     * decides which button is which.
     */
    protected SubscriptionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , android.widget.TextView bannerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.bannerText = bannerText;
    }
    /**
     * Passes DataBindingUtil's default component to the four-argument form. With attachToRoot
     * true, root must be non-null.
     */
    @NonNull
    public static SubscriptionBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding returned for subscription_banner_view. The cast throws if that binding is
     * not this type or a subclass of it.
     */
    @Deprecated
    @NonNull
    public static SubscriptionBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SubscriptionBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subscription_banner_view, root, attachToRoot, bindingComponent);
    }
}
