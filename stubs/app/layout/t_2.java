// Stand-in for Compose foundation's ColumnMeasurePolicy under its obfuscated name.
package app.layout;

public final class t_2 extends ColumnPolicy {
    public t_2(ColumnMeasurePolicy policy) {
        super(policy);
    }
}
