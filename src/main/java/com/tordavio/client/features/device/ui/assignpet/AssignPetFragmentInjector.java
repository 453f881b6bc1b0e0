/*
 * Declares the hook through which the fragment component fills an AssignPetFragment's injected
 * members.
 */
package com.tordavio.client.features.device.ui.assignpet;

public interface AssignPetFragmentInjector {
  void inject(AssignPetFragment assignPetFragment);
}
