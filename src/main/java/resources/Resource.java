package resources;

/** A resource a component holds. */
public interface Resource {
}
