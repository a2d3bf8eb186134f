// Stand-in for kotlin.jvm.internal.Lambda under the decompiler's name: a lambda with its arity.
package intrinsics;

public abstract class FunctionTypeMarker extends kotlin.jvm.internal.Lambda<Object> {
    public FunctionTypeMarker(int arity) {
        super(arity);
    }
}
