package com.tordavio.client.features.insurance.ui;

// Injects the dependencies of PetInsuranceFragment
public interface PetInsuranceFragmentInjector {
    /**
     * The component cast in inject() must implement this, or the cast fails.
     */
    void injectPetInsuranceFragment(PetInsuranceFragment fragment);
}
