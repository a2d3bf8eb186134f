// Stand-in for Compose foundation's MutableInteractionSource: emit (tryEmit) records the
// interaction in order.
package app.interaction;

public final class GestureDetector {
    public final java.util.ArrayList<Interaction> interactions = new java.util.ArrayList<>();

    public boolean emit(Interaction interaction) {
        return interactions.add(interaction);
    }
}
