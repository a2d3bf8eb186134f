// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name.
package w9;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
