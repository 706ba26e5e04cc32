/*
 * Calendar action carrying one month. Equality compares months by reference, and the hash and text
 * form come from the month.
 */
package unnamed;

public final class SetMonth extends CalendarAction {
    public final CalendarMonth month;

    public SetMonth(CalendarMonth month) {
        this.month = month;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SetMonth) && this.month == ((SetMonth) obj).month;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the month was null.
        return this.month.hashCode();
    }

    @Override
    public final String toString() {
        return "SetMonth(month=" + this.month + ")";
    }
}
