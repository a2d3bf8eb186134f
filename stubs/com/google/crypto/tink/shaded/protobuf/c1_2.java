// Stand-in for kotlin.NoWhenBranchMatchedException (obfuscated name); the int is unused.
package com.google.crypto.tink.shaded.protobuf;

public class c1_2 extends kotlin.NoWhenBranchMatchedException {
    public c1_2(int unused) {
        super();
    }
}
