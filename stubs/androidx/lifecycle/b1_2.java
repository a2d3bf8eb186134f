// Stand-in for androidx.lifecycle.ViewModelStore (obfuscated name).
package androidx.lifecycle;

public class b1_2 extends ViewModelStore {
}
