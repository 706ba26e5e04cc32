/*
 * State value carrying a count. Two PokeSent objects are equal and hash alike exactly when their
 * counts match, and toString joins the count with a PokeSent(count= prefix and a closing
 * parenthesis.
 */
package unnamed;

public final class PokeSent extends RoomState2 {
    public final int count;

    public PokeSent(int count) {
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PokeSent)) {
            return false;
        }
        return this.count == ((PokeSent) obj).count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return TextFormatUtils.joinIntAndStrings(this.count, "PokeSent(count=", ")");
    }
}
