package image;

import java.util.Map;

/** Typed request extras: a map from Key to value; a missing key reads as its default. */
public final class Extras {
    public final Map<Object, Object> map;

    public Extras(Map<Object, Object> map) {
        this.map = map;
    }

    public static final class Key {
        public final Object defaultValue;

        public Key(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
