// Stand-in for a value producer's owner (the registry the producer reads from).
package app.registry;

public final class Owner {
    public final java.util.Map<String, Object> values = new java.util.HashMap<>();
}
