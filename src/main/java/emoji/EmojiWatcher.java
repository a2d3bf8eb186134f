package emoji;

import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

/** The emoji state of one EditText: enabled, and the init callback it waits on, if any. */
public final class EmojiWatcher {
    public final EditText editText;
    public boolean enabled = true;
    public EmojiCompat.InitCallback initCallback;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    /** Once emoji data has loaded, the current text is processed for emoji spans. */
    public static void applyOnEnable(EditText editText, int loadState) {
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && editText != null && editText.isAttachedToWindow()) {
            EmojiCompat.get().process(editText.getEditableText());
        }
    }
}
