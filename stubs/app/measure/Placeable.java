// Stand-in for Compose's Placeable: a measured child with its size; place records its position.
package app.measure;

public class Placeable {
    public int width;
    public int height;
    public int x;
    public int y;
    public boolean placed;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void place(int x, int y) {
        this.x = x;
        this.y = y;
        this.placed = true;
    }
}
