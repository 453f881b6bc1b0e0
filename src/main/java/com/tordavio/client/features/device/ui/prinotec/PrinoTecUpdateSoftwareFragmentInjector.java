package com.tordavio.client.features.device.ui.prinotec;

/**
 * Implemented by the generated component. PrinoTecUpdateSoftwareFragmentBase casts to this type
 * when injecting.
 */
public interface PrinoTecUpdateSoftwareFragmentInjector {
    void inject(PrinoTecUpdateSoftwareFragment fragment);
}
