// Stand-in for Compose foundation's LazyColumn: emits a LazyColumn node, lets content (a Function1
// of LazyListScope) fill the intervals, then composes every item in order inside a group keyed by
// the item's key, calling the interval's item content with the index within the interval.
package lazy;

import lazylayout.LazyListItem;

public final class LazyDslKt {
    private LazyDslKt() {}

    public static void LazyColumn(b1.o_2 modifier, kotlin.jvm.functions.Function1<Object, ?> content, runtime.Composer composer, int changed) {
        composer.startNode("LazyColumn", modifier);
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        for (Object o : (collections.NodeList) scope.intervals.nodes) {
            LazyListItem interval = (LazyListItem) o;
            for (int i = 0; i < interval.size; i++) {
                Object key = interval.value.key != null ? interval.value.key.invoke(i) : interval.startIndex + i;
                composer.startReplaceableGroup(key.hashCode());
                interval.value.item.invoke(LazyItemScope.INSTANCE, i, composer, 0);
                composer.endReplaceableGroup();
            }
        }
        composer.endNode();
    }
}
