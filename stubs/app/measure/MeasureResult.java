// Stand-in for Compose's MeasureResult: the measured size and the placement to run.
package app.measure;

public class MeasureResult {
    private final int width;
    private final int height;
    private final Runnable placement;

    public MeasureResult(int width, int height, Runnable placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void placeChildren() {
        placement.run();
    }
}
