package components;

/** A part of a group component. */
public interface Part {
}
