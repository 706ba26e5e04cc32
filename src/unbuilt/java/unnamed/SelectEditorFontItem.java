/*
 * Search query value that selects an editor font by id. Equality and hash code use only fontId, so
 * two instances with the same id are interchangeable as keys; a null fontId makes equals and
 * hashCode throw NullPointerException.
 */
package unnamed;

public final class SelectEditorFontItem extends SearchQuery {
    public final String fontId;

    public SelectEditorFontItem(String fontId) {
        this.fontId = fontId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SelectEditorFontItem && this.fontId.equals(((SelectEditorFontItem) other).fontId);
    }

    @Override
    public final int hashCode() {
        return this.fontId.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectEditorFont(fontId=" + this.fontId + ")";
    }
}
