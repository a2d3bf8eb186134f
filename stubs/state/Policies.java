// Stand-in for Compose's structuralEqualityPolicy().
package state;

public final class Policies {
    public static final Policies structural = new Policies();
}
