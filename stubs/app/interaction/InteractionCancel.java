// Stand-in for Compose foundation's PressInteraction.Cancel: cancels the press it names.
package app.interaction;

public final class InteractionCancel implements Interaction {
    public final Interaction press;

    public InteractionCancel(Interaction press) {
        this.press = press;
    }
}
