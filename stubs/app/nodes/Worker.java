// Stand-in for a Compose modifier node being reset: its pending work and lifecycle marks.
package app.nodes;

public final class Worker {
    public Object pending;
    public String state;
    public boolean invalidated;
    public boolean disposed;
}
