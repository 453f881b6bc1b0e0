package storage;

import android.content.SharedPreferences;

/**
 * The SDK's own persisted state.
 */
public interface Storage {

    SharedPreferences getRegistryStorage();
}
