/*
 * Declares the entry point that PetLocateHistoryFragmentBase.injectFragment calls on the
 * component.
 */
package com.tordavio.client.features.location.ui.history;

public interface PetLocateHistoryFragmentComponent {
    void injectFragment(PetLocateHistoryFragment fragment);
}
