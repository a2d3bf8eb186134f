// Stand-in for Compose's DrawStyle base class (Fill, Stroke).
package app.drawing;

public abstract class StyleBase implements DrawStyle {
}
