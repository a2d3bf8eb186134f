// Stand-in for Compose UI's Modifier under the name app.ui.widget uses; part of the one hierarchy.
package app.ui;

public interface UiModifier extends b1.o_2 {
}
