// Stand-in for kotlinx.coroutines' IO dispatcher under its obfuscated name.
package da;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    private d_2() {}

    public static final CoroutineDispatcher f = Dispatchers.getIO();
}
