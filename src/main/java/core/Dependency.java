package core;

/** Something a component depends on. */
public interface Dependency {
}
