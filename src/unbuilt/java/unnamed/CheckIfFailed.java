/*
 * Holds a list of sync ids as a value object. Equality and hash code depend only on that list, so
 * two instances with equal lists in the same order compare equal. toString prints the list in a
 * CheckIfFailed(syncIds=...) form.
 */
package unnamed;

import java.util.ArrayList;

public final class CheckIfFailed extends MarkerBase {
    public CheckIfFailed(ArrayList syncIds) {
        this.syncIds = syncIds;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckIfFailed) {
                return this.syncIds.equals(((CheckIfFailed) obj).syncIds);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.syncIds.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CheckIfFailed(syncIds=" + this.syncIds + ")";
    }

    public final ArrayList syncIds;
}
