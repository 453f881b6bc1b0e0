/*
 * Base CardView that injects its subclass while it is being constructed, casting the component
 * from a ViewComponentManager to TrainingModeSubInjector. The manager is created on first use with
 * no lock, and the injected flag stops a second inject call from running.
 */
package com.tordavio.client.features.trainingmode.ui;

import android.content.Context;

import androidx.cardview.widget.CardView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltTrainingModeCardView extends CardView implements GeneratedComponentManagerHolder {

    private ViewComponentManager componentManager;
    private boolean injected;

    HiltTrainingModeCardView(Context context) {
        super(context);
        // Injection runs inside this constructor, so subclass field initializers run after it and
        // can overwrite injected fields.
        inject();
    }

    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            // Created on the first call to componentManager and reused afterwards.
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        // Binds the manager to this view; called once by componentManager.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Set before the cast; a component that does not implement TrainingModeSubInjector
            // makes the cast throw.
            injected = true;
            ((TrainingModeSubInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
