package loaders;

/** A model loader made by a factory. */
public interface Loader {
}
