// Stand-in for Compose's Composer.Companion under its obfuscated name: a is Composer.Empty.
package p0;

public final class l_2 {
    private l_2() {}

    public static final o0_2 a = runtime.ComposerEmpty.EMPTY;
}
