// Stand-in for kotlin.jvm.functions.Function2.
package functions;

import kotlin.jvm.functions.Function2;

public interface BiFunc extends Function2<Object, Object, Object> {
}
