package com.tordavio.client.features.intro.ui;

// Injects the dependencies of IntroAppTourActivity
public interface IntroAppTourActivityInjector {
    /**
     * The component cast in inject() must implement this, or the cast fails.
     */
    void injectIntroAppTourActivity(IntroAppTourActivity activity);
}
