package storage;

/**
 * Brings stored state written by an earlier layout up to the current one. There is no earlier
 * layout of this storage, so nothing is moved.
 */
public class StorageMigrator {

    private final Storage storage;

    public StorageMigrator(Storage storage) {
        this.storage = storage;
    }

    public void migrate() {
    }
}
