// Stand-in for kotlinx.coroutines' internal NULL marker.
package symbols;

import markers.Symbol;

public final class Symbols {
    public static final Symbol NULL = new Symbol("NULL");
}
