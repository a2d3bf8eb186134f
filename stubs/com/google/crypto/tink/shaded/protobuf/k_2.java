// Stand-in for protobuf's CodedOutputStream size helpers under their obfuscated name:
// G computeTagSize(fieldNumber), H computeUInt32SizeNoTag(value).
package com.google.crypto.tink.shaded.protobuf;

public final class k_2 {
    private k_2() {}

    public static int G(int fieldNumber) {
        return H(fieldNumber << 3);
    }

    public static int H(int value) {
        if ((value & -128) == 0) return 1;
        if ((value & -16384) == 0) return 2;
        if ((value & -2097152) == 0) return 3;
        if ((value & -268435456) == 0) return 4;
        return 5;
    }
}
