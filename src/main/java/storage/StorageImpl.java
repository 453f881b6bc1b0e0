package storage;

import android.content.Context;
import android.content.SharedPreferences;

public class StorageImpl implements Storage {

    private final SharedPreferences registryStorage;

    public StorageImpl(Context context) {
        this.registryStorage = context.getSharedPreferences("copilot_registry", Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences getRegistryStorage() {
        return registryStorage;
    }
}
