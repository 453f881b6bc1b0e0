/*
 * Injection hook that BaseAssignPetsFragment.injectOnce invokes on the Hilt component during the
 * fragment's first attach.
 */
package com.tordavio.client.features.device.ui.prinotec;

public interface AssignPetsToCatCollarFragmentInjector {
    void injectAssignPetsToCatCollarFragment(AssignPetsToCatCollarFragment fragment);
}
