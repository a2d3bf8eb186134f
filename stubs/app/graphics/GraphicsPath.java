// Stand-in for Compose's Path interface.
package app.graphics;

public interface GraphicsPath {
}
