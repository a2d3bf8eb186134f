package z0;

import java.util.ArrayList;

// A list of state held by a composition (the active interactions of a component).
public final class p_2 extends ArrayList<Object> {
}
