package context;

// A node of a context tree.
public interface Element {
}
