/*
 * Sits between the editor and the input method's connection; both delete requests first offer the
 * edit to EmojiCompat and reach the wrapped connection only when EmojiCompat did not handle it.
 */
package emoji;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;

/** Wraps an input connection so that deleting around an emoji removes the whole emoji. */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;

    public EmojiInputConnection(EditText editText, InputConnection connection, EditorInfo outAttrs) {
        // Passing false makes the wrapper non-mutable, so its target connection stays fixed.
        super(connection, false);
        this.editText = editText;
        // EditorInfo is filled in only when EmojiCompat is already configured; a null outAttrs
        // skips it.
        if (outAttrs != null && EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(outAttrs);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return EmojiCompat.handleDeleteSurroundingText(this, editText.getEditableText(), beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // The true flag makes EmojiCompat count both lengths in code points rather than chars.
        return EmojiCompat.handleDeleteSurroundingText(this, editText.getEditableText(), beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
