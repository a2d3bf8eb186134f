// Stand-in for Compose foundation's Image: emits an Image node with the painter's resource id.
package androidx.compose.foundation;

public final class ImageKt {
    private ImageKt() {}

    public static void Image(Object painter, String contentDescription, b1.o_2 modifier, runtime.Composer composer, int changed) {
        node.ComposeNode n = composer.startNode("Image", modifier);
        n.resId = painter instanceof resources.Painter p ? p.resId : 0;
        n.text = contentDescription;
        composer.endNode();
    }
}
