// Stand-in for Compose foundation's rowMeasurePolicy under its obfuscated name.
package app.layout;

public final class n0_2 {
    private n0_2() {}

    public static p0_2 a(Cleanup arrangement, b1.f alignment, p0.p_2 composer, int changed) {
        return new p0_2(arrangement, (app.modifier.HorizontalAlignment) alignment);
    }
}
