/*
 * An editor action carrying an id string. Instances with equal ids are equal and share the id's
 * hash, and toString prints TogglePickerFandom(id=...). A null id makes equals and hashCode throw
 * NullPointerException.
 */
package unnamed;

public final class TogglePickerFandomId extends EditorAction {
    public final String id;

    public TogglePickerFandomId(String str) {
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TogglePickerFandomId) && this.id.equals(((TogglePickerFandomId) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return LanguageQualifier.concat("TogglePickerFandom(id=", this.id, ")");
    }
}
