// Stand-in for Kotlin's Function2 under the decompiler's name.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
