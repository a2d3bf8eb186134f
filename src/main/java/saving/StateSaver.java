package saving;

/** Turns a value into a saveable form (save) and back (transform). */
public interface StateSaver {
    Object save(SaveScope scope, Object value);

    Object transform(Object input);
}
