// Stand-in for Compose's SaveableStateRegistry as made from an owner and restored values.
package app.holders;

public final class ValueProducer {
    public final app.registry.Owner owner;
    public final java.util.Map<Object, Object> restored;

    public ValueProducer(app.registry.Owner owner, java.util.Map<Object, Object> restored) {
        this.owner = owner;
        this.restored = restored;
    }
}
