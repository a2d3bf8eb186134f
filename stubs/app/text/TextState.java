// Stand-in for a text draw state: the offset state and the brush it shades with.
package app.text;

public final class TextState {
    public final app.runtime.MutableState offsetState;
    public final Object brush;

    public TextState(app.runtime.MutableState offsetState, Object brush) {
        this.offsetState = offsetState;
        this.brush = brush;
    }
}
