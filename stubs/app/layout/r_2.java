// Stand-in for Compose foundation's columnMeasurePolicy under its obfuscated name.
package app.layout;

public final class r_2 {
    private r_2() {}

    public static t_2 a(Cleanup arrangement, b1.e_2 alignment, p0.p_2 composer, int changed) {
        return new t_2(new ColumnMeasurePolicy(arrangement, (app.modifier.HorizontalAlignment) alignment));
    }
}
