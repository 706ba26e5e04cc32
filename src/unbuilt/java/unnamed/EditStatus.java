/*
 * Immutable value holding a draft, a font id and a relative font size, with value-based equality
 * and hashing and a copy helper that keeps chosen fields.
 */
package unnamed;

public final class EditStatus extends WidgetItem {

    public final String draft;
    public final String fontId;
    public final float fontSizeRelative;

    public EditStatus(float fontSizeRelative, String draft, String fontId) {
        this.draft = draft;
        this.fontId = fontId;
        this.fontSizeRelative = fontSizeRelative;
    }

    /**
     * Each set mask bit keeps the existing field instead of the passed one: 1 draft, 2 fontId, 4
     * size; e.g. mask 5 keeps draft and size and takes the new fontId.
     */
    public static EditStatus copy(EditStatus status, String draft, String fontId, float fontSizeRelative, int mask) {
        if ((mask & 1) != 0) {
            draft = status.draft;
        }
        if ((mask & 2) != 0) {
            fontId = status.fontId;
        }
        if ((mask & 4) != 0) {
            fontSizeRelative = status.fontSizeRelative;
        }
        return new EditStatus(fontSizeRelative, draft, fontId);
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0; draft and
        // fontId must be non-null or equals and hashCode throw.
        return this == obj || ((obj instanceof EditStatus) && this.draft.equals(((EditStatus) obj).draft) && this.fontId.equals(((EditStatus) obj).fontId) && Float.compare(this.fontSizeRelative, ((EditStatus) obj).fontSizeRelative) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontSizeRelative) + HashUtils.addHash(this.draft.hashCode() * 31, this.fontId, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditStatus(draft=");
        sb.append(this.draft);
        sb.append(", fontId=");
        sb.append(this.fontId);
        sb.append(", fontSizeRelative=");
        return TextFormatUtils.concatFloat(sb, this.fontSizeRelative, ")");
    }
}
