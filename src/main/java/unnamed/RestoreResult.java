/*
 * Immutable pair of two ints, actual and toRestore, with value equality, a matching hash and a
 * readable string form.
 */
package unnamed;

public final class RestoreResult {

    public final int actual;
    public final int toRestore;

    public RestoreResult(int n, int n2) {
        this.actual = n;
        this.toRestore = n2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreResult)) {
            return false;
        }
        RestoreResult other = (RestoreResult) obj;
        if (this.actual != other.actual) {
            return false;
        }
        return this.toRestore == other.toRestore;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * actual + toRestore, because Integer.hashCode returns the int itself;
        // for actual=2 and toRestore=5 it is 67, and equal objects agree because equals compares
        // the same two fields.
        int i = Integer.hashCode(this.actual) * 31;
        return Integer.hashCode(this.toRestore) + i;
    }

    @Override
    public final String toString() {
        return "Result(actual=" + this.actual + ", toRestore=" + this.toRestore + ")";
    }
}
