package saving;

/** Tells a saver which values can be saved. */
public interface SaveScope {
    boolean canBeSaved(Object value);
}
