/*
 * Holds one edit text as an EditorAction, with equality, hash and string form all taken from that
 * text.
 */
package unnamed;

public final class UpdateEditorText extends EditorAction {
    public final String text;

    public UpdateEditorText(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateEditorText) {
                UpdateEditorText updateEditorText = (UpdateEditorText) other;
                // Two instances are equal exactly when their texts are equal by String.equals,
                // which keeps equality consistent with hashCode on the same text.
                if (this.text.equals(updateEditorText.text)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return LanguageQualifier.describe("UpdateEditorText(text=", text, ")");
    }
}
