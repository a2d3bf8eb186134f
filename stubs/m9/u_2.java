// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name: d is its element
// (Ref.ObjectRef is final, so this holder has the same single field).
package m9;

public final class u_2 {
    public Object d;
}
