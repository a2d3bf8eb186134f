// Stand-in for Compose's Composer.Empty: the marker rememberedValue returns for an empty slot.
package runtime;

public final class ComposerEmpty {
    private ComposerEmpty() {}

    public static final p0.o0_2 EMPTY = new p0.o0_2();
}
