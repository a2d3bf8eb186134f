// Stand-in for Compose foundation's LazyListScope: the interval content items() fills.
package lazy;

public class LazyListScope {
    public final lazylayout.LazyListIntervalContent intervals = new lazylayout.LazyListIntervalContent();
}
