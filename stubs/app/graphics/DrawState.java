// Stand-in for Compose's shape/brush marker as app.gameui names it; rectangle is RectangleShape.
package app.graphics;

public interface DrawState {
    Object rectangle = l0_2.a;
}
