package com.tordavio.client.features.home.ui.home;

// Injects the dependencies of HomeFragment
public interface HomeFragmentInjector {
    /**
     * The component cast in inject() must implement this, or the cast fails.
     */
    void injectHomeFragment(HomeFragment fragment);
}
