// Stand-in for Compose foundation's LazyItemScope (the receiver of an item's content).
package lazy;

public final class LazyItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();
}
