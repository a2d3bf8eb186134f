package views;

import java.security.GeneralSecurityException;

/** Holds a keyset; duplicate() gives an independent copy, refused for an empty keyset. */
public final class SecureHandle {
    private final byte[] keyset;

    public SecureHandle(byte[] keyset) {
        this.keyset = keyset.clone();
    }

    public SecureHandle duplicate() throws GeneralSecurityException {
        if (keyset.length == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new SecureHandle(keyset);
    }

    public byte[] keyset() {
        return keyset.clone();
    }
}
