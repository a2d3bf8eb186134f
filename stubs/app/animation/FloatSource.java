// Stand-in for Compose animation's float value source.
package app.animation;

public interface FloatSource {
}
