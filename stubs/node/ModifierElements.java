// Stand-in helper of Compose UI's Modifier.foldIn: lists the elements of a modifier chain.
package node;

import java.util.ArrayList;
import java.util.List;

public final class ModifierElements {
    private ModifierElements() {}

    /** An element that shows itself in the host's text dump. */
    public interface Described {
        String describe();
    }

    public static List<Object> flatten(Object modifier) {
        ArrayList<Object> out = new ArrayList<>();
        add(modifier, out);
        return out;
    }

    private static void add(Object modifier, List<Object> out) {
        if (modifier == null || modifier instanceof ui.ModifierCompanion || modifier == app.modifier.EmptyModifier.INSTANCE) return;
        if (modifier instanceof app.modifier.CombinedModifier c) {
            add(c.outer, out);
            add(c.inner, out);
        } else {
            out.add(modifier);
        }
    }
}
