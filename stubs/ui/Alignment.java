// Stand-in for Compose UI's Alignment: a two-axis bias alignment (for boxes) and the companion's
// constants under the gameui names.
package ui;

import app.modifier.HorizontalAlignment;

public class Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public static final Alignment topStart = new Alignment(-1, -1);
    public static final Alignment center = new Alignment(0, 0);
    public static final HorizontalAlignment start = new HorizontalAlignment(-1);
    /**
     * Top is the same object as Start here, and CenterHorizontally the same as CenterVertically;
     * Compose keeps the vertical and horizontal alignments as separate objects of different types.
     */
    public static final HorizontalAlignment top = start;
    public static final HorizontalAlignment centerVertically = new HorizontalAlignment(0);
    public static final HorizontalAlignment centerHorizontally = centerVertically;

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment a && a.horizontalBias == horizontalBias && a.verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
