// Stand-in for Kotlin's String.endsWith under its obfuscated name.
package v9;

public final class e_2 {
    private e_2() {}

    public static boolean C0(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }
}
