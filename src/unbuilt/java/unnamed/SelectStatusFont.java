/*
 * EditorAction carrying a font id string; actions are equal when the ids have equal content, and
 * hashing uses the string's hash.
 */
package unnamed;

public final class SelectStatusFont extends EditorAction {
    public final String fontId;

    public SelectStatusFont(String str) {
        this.fontId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectStatusFont)) {
            return false;
        }
        SelectStatusFont selectStatusFont = (SelectStatusFont) obj;
        // A null fontId throws NullPointerException here and in hashCode, although equals still
        // returns early for the same instance or another type.
        return this.fontId.equals(selectStatusFont.fontId);
    }

    @Override
    public final int hashCode() {
        return this.fontId.hashCode();
    }

    @Override
    public final String toString() {
        return LanguageQualifier.concat("SelectStatusFont(fontId=", this.fontId, ")");
    }
}
