/*
 * Date picker action holding a day number. Two actions are equal when their days match, the hash
 * is the day itself, and toString prints SetDay(day=n).
 */
package unnamed;

public final class SetDay extends DatePickerAction {
    public final int day;

    public SetDay(int day) {
        this.day = day;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetDay) {
                // Any int is accepted; no range check on day happens here.
                return this.day == ((SetDay) ((DatePickerAction) obj)).day;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.day);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetDay(day=");
        sb.append(this.day);
        sb.append(")");
        return sb.toString();
    }
}
