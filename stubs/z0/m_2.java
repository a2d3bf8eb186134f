// Stand-in for the Compose runtime's snapshot globals under their obfuscated name: b is the
// lock, g the list of apply observers.
package z0;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    private m_2() {}

    public static final Object b = new Object();
    public static List<Object> g = new ArrayList<>();
}
