package collection;

/** Marker values of the sparse maps. */
public final class Sentinels {
    public static final Object DELETED = new Object();
}
