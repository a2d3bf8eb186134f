/*
 * Combines three classes into one hash-map key: equality compares each class by identity and the
 * hash mixes all three, so null members are allowed.
 */
package classkey;

import java.util.Objects;

/** A map key made of three classes. */
public final class ClassTripleKey {
    public final Class<?> first;
    public final Class<?> second;
    public final Class<?> third;

    public ClassTripleKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClassTripleKey)) {
            return false;
        }
        ClassTripleKey other = (ClassTripleKey) o;
        // Order matters: a key of (A, B, C) is not equal to one of (B, A, C).
        return first == other.first && second == other.second && third == other.third;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
