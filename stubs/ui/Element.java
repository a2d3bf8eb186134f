// Stand-in for Compose UI's ModifierNodeElement: the base of every modifier element here. An
// element records its name and arguments (they show in equality and in the host's dump); EMPTY is
// the Modifier companion every spelling names.
package ui;

import java.util.Arrays;

public class Element implements app.modifier.Modifier {
    public static final Empty EMPTY = new Empty();

    public final String name;
    public final Object[] args;

    public Element(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Element e && e.getClass() == getClass() && name.equals(e.name) && Arrays.equals(args, e.args);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(args);
    }

    public static final class Empty implements b1.l_2, app.ui.ModifierCompanion {
        private Empty() {}

        @Override
        public String toString() {
            return "Modifier";
        }
    }
}
