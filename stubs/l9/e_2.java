// Stand-in for Kotlin's Function2 under its obfuscated name.
package l9;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
