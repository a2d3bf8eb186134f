package compat;

import androidx.emoji2.text.EmojiCompat;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The emoji registry of the text views: its init callbacks under a read-write lock, and the load
 * state of androidx EmojiCompat (LOAD_STATE_DEFAULT until EmojiCompat is configured).
 */
public final class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final HashSet<EmojiCompat.InitCallback> initCallbacks = new HashSet<>();

    public static EmojiManager get() {
        return INSTANCE;
    }

    public int loadState() {
        return EmojiCompat.isConfigured() ? EmojiCompat.get().getLoadState() : EmojiCompat.LOAD_STATE_DEFAULT;
    }
}
