// Stand-in for Kotlin's Function0 under its obfuscated name.
package l9;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
