// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (obfuscated name).
package androidx.lifecycle;

public interface a1_2 extends ViewModelProvider.Factory {
}
