/*
 * Writes HomeFragment's factory field with a PetCardViewModelFactory taken from a provider.
 * injectMembers asks the provider once per call and passes the result to the static
 * injectViewModelFactory, which assigns the field directly. create is a static shortcut for the
 * constructor.
 */
package com.tordavio.client.features.home.ui.home;

import dagger.MembersInjector;
import app.petcard.PetCardViewModelFactory;

import javax.inject.Provider;

/** Sets the injected fields of HomeFragment. */
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<PetCardViewModelFactory> viewModelFactoryProvider;

    public HomeFragmentMembersInjector(Provider<PetCardViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<PetCardViewModelFactory> viewModelFactoryProvider) {
        return new HomeFragmentMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(HomeFragment instance, PetCardViewModelFactory viewModelFactory) {
        // Direct field assignment, so the factory field must be reachable from this package.
        instance.factory = viewModelFactory;
    }
}
