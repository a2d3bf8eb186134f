package observe;

// A value that MappingFunction kind 2 passes through unchanged.
public interface Observable {
}
