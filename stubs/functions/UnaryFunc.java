// Stand-in for kotlin.jvm.functions.Function1 under another method name (call is invoke).
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunc extends Function1<Object, Object> {
    Object call(Object input);

    @Override
    default Object invoke(Object input) {
        return call(input);
    }
}
