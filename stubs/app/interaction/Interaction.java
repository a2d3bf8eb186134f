// Stand-in for Compose foundation's Interaction.
package app.interaction;

public interface Interaction {
}
