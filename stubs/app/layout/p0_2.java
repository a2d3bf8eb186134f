// Stand-in for Compose foundation's RowMeasurePolicy under its obfuscated name.
package app.layout;

public final class p0_2 extends RowPolicy {
    public p0_2(Cleanup arrangement, app.modifier.HorizontalAlignment alignment) {
        super(arrangement, alignment);
    }
}
