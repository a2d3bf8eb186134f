// Stand-in for Compose foundation's Spacer: an empty layout node (left out of the host's dump).
package layout;

public final class SpacerKt {
    private SpacerKt() {}

    public static void Spacer(b1.o_2 modifier, runtime.Composer composer) {
        composer.startNode("Spacer", modifier);
        composer.endNode();
    }
}
