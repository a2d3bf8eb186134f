package storage;

import app.delegates.TypedDelegate;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

// A preferences store backed by a key=value file; cache holds the state of the last read.
public final class PreferencesStore {
    public final File file;
    public final TypedDelegate cache = new TypedDelegate(8);
    private final Object lock = new Object();
    // Each state set gets a higher version, so the cache takes it over the one before.
    private int version;

    public PreferencesStore(File file) {
        this.file = file;
    }

    // Reads the file into the cache: its entries as a VersionedState, a missing file as no
    // entries, a read error as a ReplaceableState. requireLock serialises reads of the same store.
    public static void load(PreferencesStore store, boolean requireLock) {
        if (requireLock) {
            synchronized (store.lock) {
                read(store);
            }
        } else {
            read(store);
        }
    }

    private static void read(PreferencesStore store) {
        Map<String, String> entries = new LinkedHashMap<>();
        if (store.file.exists()) {
            try (InputStream in = new FileInputStream(store.file)) {
                Properties properties = new Properties();
                properties.load(in);
                for (String name : properties.stringPropertyNames()) {
                    entries.put(name, properties.getProperty(name));
                }
            } catch (IOException | IllegalArgumentException e) {
                store.cache.updateState(new ReplaceableState(e, ++store.version));
                return;
            }
        }
        store.cache.updateState(new VersionedState(entries, ++store.version));
    }

    // Closing makes the state final.
    public final void close() {
        this.cache.updateState(new FixedState(new IllegalStateException("DataStore is closed")));
    }
}
