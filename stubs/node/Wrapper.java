// Stand-in for Compose foundation's LazyListInterval: key, content type (functions of the index)
// and the item content (a Function4 of item scope, index, composer, changed).
package node;

public final class Wrapper {
    public final kotlin.jvm.functions.Function1<Object, Object> key;
    public final kotlin.jvm.functions.Function1<Object, Object> type;
    public final kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> item;

    public Wrapper(kotlin.jvm.functions.Function1<Object, Object> key, kotlin.jvm.functions.Function1<Object, Object> type,
            kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> item, int unused) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
