// Stand-in for Compose's RecomposeScope as endRestartGroup returns it: block is the lambda that
// would restart the group. Recomposition here runs the whole content, so block is only kept.
package runtime;

public class LayoutOwner {
    public Object block;
}
