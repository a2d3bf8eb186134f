package bitmap;

/** Set when hardware bitmaps are known to be broken on this device. */
public final class HardwareBitmapState {
    public static volatile boolean blocked;
}
