// Stand-in for Compose's Measurable (an IntrinsicMeasurable that can be measured).
package app.measure;

public interface Measurable {
    Placeable measure(long constraints);

    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
