// Stand-in for Compose foundation's Arrangement.spacedBy(space) under the app.ui.widget name.
package app.layout;

public final class SpacedArrangement extends a0.f {
    public SpacedArrangement(float space) {
        super(space);
    }
}
