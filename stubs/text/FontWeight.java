// Stand-in for Compose's FontWeight under the gameui name: bold is 700.
package text;

public final class FontWeight extends o2.r_2 {
    public FontWeight(int weight) {
        super(weight);
    }

    public static final FontWeight bold = new FontWeight(700);
}
