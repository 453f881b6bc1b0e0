package com.tordavio.client.features.home.ui.home;

import membersinjection.MembersInjector;
import app.petcard.PetCardViewModelFactory;

/** Sets the injected fields of HomeFragment. */
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    public static void injectViewModelFactory(HomeFragment instance, PetCardViewModelFactory viewModelFactory) {
        // Writes the field directly, so it must stay visible in this package; null is stored as
        // given.
        instance.factory = viewModelFactory;
    }
}
