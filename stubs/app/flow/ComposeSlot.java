// Stand-in for Compose's slot holding composable content, cleared on disposal.
package app.flow;

public final class ComposeSlot {
    public Object content;
}
