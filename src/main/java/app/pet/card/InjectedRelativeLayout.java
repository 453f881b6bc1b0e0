/*
 * RelativeLayout base that injects its dependencies as soon as it is constructed. The constructor
 * calls inject(), which lazily creates a ViewComponentManager, asks it for the generated component
 * and hands this view to that component as a PetCardView.
 */
package app.pet.card;

import android.content.Context;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedRelativeLayout extends RelativeLayout implements GeneratedComponentManager<Object> {

    private ViewComponentManager componentManager;
    private boolean injected = false;

    InjectedRelativeLayout(Context context) {
        super(context);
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
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        // The flag turns repeat calls, such as one from a subclass, into no-ops; the instance must
        // be a PetCardView and the component a ComponentInjector, or the casts throw
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((ComponentInjector) generatedComponent()).inject((PetCardView) UnsafeCasts.unsafeCast(this));
        }
    }

}
