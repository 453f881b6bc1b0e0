/*
 * Declares the entry point that PetLocateHistoryActivityBase.injectActivity calls on the
 * component.
 */
package com.tordavio.client.features.location.ui.history;

public interface PetLocateHistoryActivityComponent {
    void injectActivity(PetLocateHistoryActivity activity);
}
