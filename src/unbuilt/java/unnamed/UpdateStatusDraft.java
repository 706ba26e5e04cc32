/*
 * Status draft value holding one text string, compared and hashed by that text alone. text must
 * not be null, because equals and hashCode call its methods directly.
 */
package unnamed;

public final class UpdateStatusDraft extends z9d {
    public final String text;

    public UpdateStatusDraft(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UpdateStatusDraft) {
            UpdateStatusDraft updateStatusDraft = (UpdateStatusDraft) obj;
            return this.text.equals(updateStatusDraft.text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return LanguageQualifier.l("UpdateStatusDraft(text=", this.text, ")");
    }
}
