/*
 * Declares the single method a component uses to inject a PetProfileActivity's members.
 */
package com.tordavio.client.features.petprofile.ui;

public interface PetProfileActivityInjector {
  void injectPetProfileActivity(PetProfileActivity activity);
}
