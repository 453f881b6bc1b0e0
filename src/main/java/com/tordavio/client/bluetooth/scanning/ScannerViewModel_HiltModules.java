/*
 * Holds two nested classes that cannot be instantiated. BindsModule declares an abstract method
 * taking a ScannerViewModel and returning it as a ViewModel. KeyModule returns the fully qualified
 * name of ScannerViewModel as a string.
 */
package com.tordavio.client.bluetooth.scanning;

import androidx.lifecycle.ViewModel;

public final class ScannerViewModel_HiltModules {
    private ScannerViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(ScannerViewModel vm);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.tordavio.client.bluetooth.scanning.ScannerViewModel";
        }
    }
}
