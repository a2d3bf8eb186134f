package adapters;

/** Adjusts a packed selection range (for example to word boundaries). */
public interface Adjustment {
    long adjust(long range);
}
