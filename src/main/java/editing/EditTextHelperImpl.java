/*
 * Pairs one EditText with an emoji text watcher created for it at construction; both references
 * stay fixed afterwards.
 */
package editing;

import android.widget.EditText;
import emoji.EmojiWatcher;

/** The emoji helper of one EditText. */
public final class EditTextHelperImpl {
    public final EditText editText;
    public final EmojiWatcher textWatcher;

    public EditTextHelperImpl(EditText editText) {
        this.editText = editText;
        this.textWatcher = new EmojiWatcher(editText);
    }
}
