package sources;

/** A source of data for a component. */
public interface Source {
}
