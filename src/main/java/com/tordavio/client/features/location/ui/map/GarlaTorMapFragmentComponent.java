/*
 * Declares the entry point that GarlaTorMapFragmentBase.injectFragment calls on the component.
 */
package com.tordavio.client.features.location.ui.map;

public interface GarlaTorMapFragmentComponent {
    void injectFragment(GarlaTorMapFragment fragment);
}
