/*
 * Immutable error value that wraps one Throwable. Equality, hash and text form all come from that
 * cause, so two instances holding equal causes compare equal.
 */
package unnamed;

public final class ErrorState3 extends RequestBase {
    public final Throwable cause;

    public ErrorState3(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorState3) {
                ErrorState3 that = (ErrorState3) other;
                // A null cause throws NullPointerException here and in hashCode, since cause is
                // dereferenced directly.
                if (this.cause.equals(that.cause)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.cause + ")";
    }
}
