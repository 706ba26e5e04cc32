/*
 * Wraps a TextView's input connection so that delete requests first go to
 * EventHub.deleteSpansInRange with the view's current editable text. Only when that call returns
 * false is the request passed on to the wrapped connection. The constructor also hands the
 * EditorInfo to EmojiProcessor, but only once it reports ready.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class DeleteAwareInputConnection extends InputConnectionWrapper {
    public final ValueKind deleteHandler;
    public final TextView textView;

    public DeleteAwareInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        super(inputConnection, false);
        this.deleteHandler = new ValueKind((byte) 10);
        this.textView = textView;
        if (EmojiProcessor.isReady()) {
            EmojiProcessor.getInstance().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        Editable editableText = this.textView.getEditableText();
        this.deleteHandler.getClass();
        // The last argument is false here and true in the code-point variant below, so
        // deleteSpansInRange is told which unit the before and after lengths use.
        return EventHub.deleteSpansInRange(this, editableText, i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        Editable editableText = this.textView.getEditableText();
        this.deleteHandler.getClass();
        return EventHub.deleteSpansInRange(this, editableText, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
