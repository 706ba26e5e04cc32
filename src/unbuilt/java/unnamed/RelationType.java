/*
 * Singleton marker for the relation contact-data row type: getMimeType returns its Android item
 * MIME string, any two RelationType objects are equal, and hashCode is a fixed constant that
 * agrees with that.
 */
package unnamed;

public final class RelationType extends MimeTypeBase {
    public static final RelationType INSTANCE = new RelationType();

    @Override
    public final String getMimeType() {
        return "vnd.android.cursor.item/relation";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelationType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1556728957;
    }

    public final String toString() {
        return "Relation";
    }
}
