// Stand-in for androidx.lifecycle's LifecycleOwner extensions under their obfuscated name:
// g is lifecycleScope; h gets the owner's SavedStateHandlesVM (savedStateHandlesVM).
package androidx.lifecycle;

public final class s0_2 {
    private s0_2() {}

    public static q_2 g(LifecycleOwner owner) {
        return new q_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public static SavedStateHandlesVM h(c1_2 owner) {
        return new ViewModelProvider(owner).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
    }
}
