// Stand-in for Compose's inlined set-compound-key-hash helper under the app.ui.widget name.
package app.nodes;

public final class NodeUpdater {
    private NodeUpdater() {}

    public static void updateNode(int hash, runtime.Composer composer, int value, Object setter) {
        helpers.SharedHelpers.setCompositeKeyHash(hash, composer, value, setter);
    }
}
