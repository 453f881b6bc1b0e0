package com.tordavio.client.features.lostpet.ui.sharelostpet;

/** Injects the members of a ShareLostPetFragment. */
public interface ShareLostPetFragmentInjector {

    /**
     * Called at most once per fragment instance, from the base inject method.
     */
    void inject(ShareLostPetFragment fragment);
}
