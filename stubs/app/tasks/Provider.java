// Stand-in for a lazily created value's factory.
package app.tasks;

public interface Provider {
    Object create();
}
