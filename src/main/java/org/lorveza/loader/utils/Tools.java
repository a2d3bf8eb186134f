package org.lorveza.loader.utils;

import app.util.FileSizeFormatter;

public final class Tools {
    public static final Companion Companion = new Companion();

    private Tools() {
    }

    public static final class Companion {
        private Companion() {
        }

        public String bytesToHuman(long bytes) {
            return FileSizeFormatter.INSTANCE.bytesToHuman(bytes);
        }

        /** The byte as two lower-case hex digits, as a digest is written ("0f", "ff"). */
        public String fromByte(Byte b) {
            return String.format("%02x", b);
        }

        /** The byte read unsigned, 0 to 255. */
        public Integer convertByte(Byte b) {
            return b & 0xFF;
        }

        /** The byte wrapped in a one-byte array. */
        public byte[] wrapByte(Byte b) {
            return new byte[]{b};
        }

        /** The byte as two upper-case hex digits ("0F", "FF"). */
        public String ofByte(Byte b) {
            return String.format("%02X", b);
        }
    }
}
