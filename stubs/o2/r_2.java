// Stand-in for Compose's FontWeight under its obfuscated name: e Normal (400), j SemiBold (600).
package o2;

public class r_2 {
    public final int weight;

    public r_2(int weight) {
        this.weight = weight;
    }

    public static final r_2 e = new r_2(400);
    public static final r_2 j = new r_2(600);

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 f && f.weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return String.valueOf(weight);
    }
}
