package app.coroutines;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

// A preferences store backed by a key=value file; k caches what was last read.
public final class c0_2 {
    public final File file;
    public final i0_2 k = new i0_2();
    private final Object lock = new Object();

    public c0_2(File file) {
        this.file = file;
    }

    // Reads the file into the cache: its entries as c_2, a missing file as no entries, a read
    // error as f0_2. requireLock serialises reads of the same store.
    public static void f(c0_2 store, boolean requireLock) {
        if (requireLock) {
            synchronized (store.lock) {
                read(store);
            }
        } else {
            read(store);
        }
    }

    private static void read(c0_2 store) {
        Map<String, String> entries = new LinkedHashMap<>();
        if (!store.file.exists()) {
            store.k.n(new c_2(entries));
            return;
        }
        try (InputStream in = new FileInputStream(store.file)) {
            Properties properties = new Properties();
            properties.load(in);
            for (String name : properties.stringPropertyNames()) {
                entries.put(name, properties.getProperty(name));
            }
            store.k.n(new c_2(entries));
        } catch (IOException | IllegalArgumentException e) {
            store.k.n(new f0_2(e));
        }
    }

    // Closing makes the state final.
    public final void close() {
        this.k.n(new d0_2(new IllegalStateException("DataStore is closed")));
    }
}
