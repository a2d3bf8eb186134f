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
    }
}
