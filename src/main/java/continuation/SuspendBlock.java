package continuation;

/** A function value that runs as a suspend block. */
public interface SuspendBlock {
}
