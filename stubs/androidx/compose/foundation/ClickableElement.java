// Stand-in for Compose foundation's ClickableElement: the clickable modifier with its onClick and
// enabled flag, which the host's click calls.
package androidx.compose.foundation;

public final class ClickableElement extends ui.Element {
    public final kotlin.jvm.functions.Function0<?> onClick;
    public final boolean enabled;

    public ClickableElement(boolean enabled, kotlin.jvm.functions.Function0<?> onClick) {
        super("clickable", enabled, onClick);
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
