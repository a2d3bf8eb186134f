package prefs;

// A preference entry by the raw key it is stored under.
public final class MapEntry {
    public final String rawKey;

    public MapEntry(String rawKey) {
        this.rawKey = rawKey;
    }
}
