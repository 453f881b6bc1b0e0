/*
 * Declares the entry point that LostPetFormFragmentBase.injectFragment calls on the component.
 */
package com.tordavio.client.features.lostpet.ui.lostpetform;

public interface LostPetFormFragmentComponent {
    void injectFragment(LostPetFormFragment fragment);
}
