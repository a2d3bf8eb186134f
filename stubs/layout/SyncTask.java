// Stand-in for Compose foundation's items(list, key, contentType) index lambdas: kind 10 is the
// key, 11 the content type, each the given function of the item at the index.
package layout;

public final class SyncTask implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlin.jvm.functions.Function1<Object, Object> function;
    public final int kind;
    public final java.util.List<?> items;

    public SyncTask(kotlin.jvm.functions.Function1<Object, Object> function, int kind, java.util.List<?> items) {
        this.function = function;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return function.invoke(items.get((Integer) index));
    }
}
