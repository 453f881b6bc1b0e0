package com.tordavio.client.features.insurance.ui;

// Injects the dependencies of PetInsuranceActivity
public interface PetInsuranceActivityInjector {
    /**
     * The component cast in inject() must implement this, or the cast fails.
     */
    void injectPetInsuranceActivity(PetInsuranceActivity activity);
}
