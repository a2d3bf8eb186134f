// Stand-in for Kotlin's math helpers under their obfuscated name: P is roundToInt.
package o9;

public final class a_2 {
    private a_2() {}

    public static int P(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
