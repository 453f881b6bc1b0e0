package app.pet.card;

import android.content.Context;

import androidx.cardview.widget.CardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import db.b_2;
import db.d_2;

public abstract class InjectedCardView extends CardView implements b_2 {

    private ViewComponentManager componentManager;
    private boolean injected = false;

    InjectedCardView(Context context) {
        super(context);
        // Injection happens here, before any subclass constructor body or field initializer runs.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @SuppressWarnings("WeakerAccess")
    public final ViewComponentManager getComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
        }
        return this.componentManager;
    }

    @SuppressWarnings("WeakerAccess")
    protected ViewComponentManager createComponentManager() {
        // Reached lazily from inside the constructor, so an override sees subclass fields unset.
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!injected) {
            // Flag is set first; if injection throws, it is not retried.
            injected = true;
            ((CardInjector) generatedComponent()).inject((ContactSupportView) d_2.a(this));
        }
    }

}
