/*
 * Declares the entry point that LostPetActivityBase.injectActivity calls on the component.
 */
package com.tordavio.client.features.lostpet;

public interface LostPetActivityComponent {
    void injectActivity(LostPetActivity activity);
}
