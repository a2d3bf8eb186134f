// Stand-in for Kotlin's Function1 under its obfuscated name: `e` is its invoke.
package l9;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object e(Object value);

    @Override
    default Object invoke(Object value) {
        return e(value);
    }
}
