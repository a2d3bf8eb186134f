// Stand-in for Compose UI's Modifier under the name app.layout uses; the leaf of the one hierarchy
// (it extends ui.Modifier, app.ui.UiModifier and b1.o_2).
package app.modifier;

public interface Modifier extends ui.Modifier {
}
