package compat;

/** The pool of reusable cache keys that goes with a BoundedCache. */
public final class KeyPool {
}
