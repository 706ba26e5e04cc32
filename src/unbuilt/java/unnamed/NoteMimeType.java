/*
 * Singleton contact data type for notes, returning the note item MIME type.
 */
package unnamed;

public final class NoteMimeType extends ContactDataType {

    public static final NoteMimeType INSTANCE = new NoteMimeType();


    @Override
    public final String getMimeType() {
        return "vnd.android.cursor.item/note";
    }

    @Override
    public final boolean equals(Object o) {
        // Any NoteMimeType equals any other, and the fixed hashCode keeps hashing consistent with
        // that.
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoteMimeType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1696974073;
    }

    @Override
    public final String toString() {
        return "Note";
    }
}
