// Stand-in for Compose UI's ComposeUiNode.Companion under the app.ui.widget name.
package app.tasks.render;

import node.ComposeNodeSetters;

public final class NodeSetters {
    private NodeSetters() {}

    public static final runtime.Composer.NodeMaker createNode = ComposeNodeSetters.Constructor;
    public static final runtime.Composer.NodeSetterImpl setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
    public static final runtime.Composer.NodeSetterImpl setCompositionLocals = ComposeNodeSetters.SetCompositionLocalMap;
    public static final runtime.Composer.NodeSetterImpl setCompoundKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
    public static final runtime.Composer.NodeSetterImpl setModifier = ComposeNodeSetters.SetModifier;
}
