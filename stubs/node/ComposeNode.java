// Stand-in for Compose UI's LayoutNode (and the ComposeUiNode companion named `Constructor`): one
// node of the tree a composition emits. It keeps what the screens set on it (measure policy,
// modifier, text, colours, click handler, field value, progress, image) and its children; the
// host finds, clicks, types into and dumps these nodes. No pixels are drawn.
package node;

import java.util.ArrayList;
import java.util.List;

public class ComposeNode {
    public static final Object Constructor = new Object();

    public String kind;
    public ComposeNode parent;
    public final ArrayList<ComposeNode> children = new ArrayList<>();
    public Object measurePolicy;
    public Object modifier;
    public Object locals;
    public int compositeKeyHash;
    public String text;
    public long color;
    public long fontSize;
    public Object fontWeight;
    public kotlin.jvm.functions.Function0<?> onClick;
    public boolean enabled = true;
    public kotlin.jvm.functions.Function1<Object, ?> onValueChange;
    public float progress = Float.NaN;
    public String label;
    public int resId;

    public ComposeNode(String kind) {
        this.kind = kind;
    }

    /** The node's own click handler, or the one its modifier's clickable element holds. */
    public ClickInfo click() {
        if (onClick != null) return new ClickInfo(onClick, enabled);
        for (Object element : ModifierElements.flatten(modifier)) {
            if (element instanceof androidx.compose.foundation.ClickableElement c) {
                return new ClickInfo(c.onClick, c.enabled);
            }
        }
        return null;
    }

    public String kindName() {
        if (kind != null) return kind;
        Object policy = measurePolicy;
        if (policy instanceof NamedPolicy named) return named.layoutName();
        if (policy instanceof app.layout.VerticalArrangement) return "Column";
        return "Layout";
    }

    public String describe() {
        StringBuilder b = new StringBuilder(kindName());
        if (text != null) b.append(" \"").append(text).append('"');
        if (color != 0) b.append(" color=#").append(Integer.toHexString(ui.Colors.argb(color)).toUpperCase());
        if (fontSize != 0) b.append(" size=").append(ui.Colors.spValue(fontSize)).append("sp");
        if (fontWeight != null) b.append(" weight=").append(fontWeight);
        if (!Float.isNaN(progress)) b.append(" progress=").append(progress);
        if (resId != 0) b.append(" image=0x").append(Integer.toHexString(resId));
        if (label != null) b.append(" label=\"").append(label).append('"');
        ClickInfo click = click();
        if (click != null) b.append(click.enabled ? " clickable" : " clickable(disabled)");
        else if (!enabled) b.append(" disabled");
        for (Object element : ModifierElements.flatten(modifier)) {
            String d = element instanceof ModifierElements.Described described ? described.describe() : null;
            if (d != null) b.append(' ').append(d);
        }
        return b.toString();
    }

    public void dump(StringBuilder out, int depth) {
        if ("Spacer".equals(kind)) return;
        for (int i = 0; i < depth; i++) out.append("  ");
        out.append(describe()).append('\n');
        for (ComposeNode child : children) child.dump(out, depth + 1);
    }

    /** Depth-first: every node whose text equals the given one. */
    public void collect(String wanted, List<ComposeNode> into) {
        if (wanted.equals(text) || wanted.equals(label)) into.add(this);
        for (ComposeNode child : children) child.collect(wanted, into);
    }

    public interface NamedPolicy {
        String layoutName();
    }

    public record ClickInfo(kotlin.jvm.functions.Function0<?> onClick, boolean enabled) {
    }
}
