// Stand-in for Kotlin's Function3 under the decompiler's name.
package functions;

public interface SuspendFunctionCast extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
