/*
 * Editor action carrying picker search text. Two instances are equal when their text is equal, and
 * hashCode follows the text, so equal queries hash alike.
 */
package unnamed;

public final class PickerSearchQuery extends EditorAction {
    public final String text;

    public PickerSearchQuery(String text) {
        super();
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PickerSearchQuery)) {
            return false;
        }

        PickerSearchQuery other = (PickerSearchQuery) o;
        // A null text makes equals and hashCode throw NullPointerException.
        return text.equals(other.text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.of("UpdatePickerSearchQuery(text=", text, ")");
    }
}
