// Stand-in for androidx.lifecycle's savedStateHandlesVM extension under its obfuscated name: h
// gets the owner's SavedStateHandlesVM (Kotlin code cannot call the internal one).
package androidx.lifecycle;

public final class s0_2 {
    private s0_2() {}

    public static SavedStateHandlesVM h(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
    }
}
