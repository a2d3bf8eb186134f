// Stand-in for Compose UI's Modifier under the name app.layout uses; part of the one hierarchy.
package app.modifier;

public interface Modifier extends b1.o_2 {
}
