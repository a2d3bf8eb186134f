// Stand-in for Compose UI's ComposeUiNode.Companion: the node constructor and the setters for
// measure policy, composition locals, compound key hash and modifier. The other spellings
// (a2.j_2, app.tasks.render.NodeSetters) hand out these same objects.
package node;

import runtime.Composer.NodeMaker;
import runtime.Composer.NodeSetterImpl;

public final class ComposeNodeSetters {
    private ComposeNodeSetters() {}

    public static final NodeMaker Constructor = () -> new ComposeNode(null);
    public static final NodeSetterImpl SetMeasurePolicy = (node, value) -> node.measurePolicy = value;
    public static final NodeSetterImpl SetCompositionLocalMap = (node, value) -> node.locals = value;
    public static final NodeSetterImpl SetCompositeKeyHash = (node, value) -> node.compositeKeyHash = (Integer) value;
    public static final NodeSetterImpl SetModifier = (node, value) -> node.modifier = value;
}
