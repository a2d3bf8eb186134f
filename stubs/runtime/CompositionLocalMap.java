// Stand-in for Compose's CompositionLocalMap under the gameui name.
package runtime;

public interface CompositionLocalMap {
}
