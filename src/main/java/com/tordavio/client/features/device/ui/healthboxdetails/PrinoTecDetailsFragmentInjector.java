package com.tordavio.client.features.device.ui.healthboxdetails;

/**
 * PrinoTecDetailsFragmentBase casts the generated component to this type to inject.
 */
public interface PrinoTecDetailsFragmentInjector {
    void inject(PrinoTecDetailsFragment fragment);
}
