// Stand-in for Kotlin's NoWhenBranchMatchedException under the obfuscated name the app's bundled
// copy has.
package com.google.crypto.tink.shaded.protobuf;

public final class c1_2 extends kotlin.NoWhenBranchMatchedException {
    public c1_2(int unused) {
        super();
    }
}
