// Stand-in for Kotlin's Function1 under the decompiler's name.
package functions;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
