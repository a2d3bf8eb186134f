// Stand-in for Compose's MutableVector as the lazy list keeps its intervals.
package collections;

public final class NodeList extends java.util.ArrayList<Object> {
}
