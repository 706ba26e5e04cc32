/*
 * Batched log request holding a list of requests. Equality and hash depend only on that list, and
 * toString prints it inside BatchedLogRequest{...}.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequestData extends BatchedLogRequestBase {
    public final ArrayList logRequests;

    public LogRequestData(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BatchedLogRequestBase) {
            return this.logRequests.equals(((LogRequestData) ((BatchedLogRequestBase) obj)).logRequests);
        }
        return false;
    }

    public final int hashCode() {
        // The list hash is xored with 1000003, so an empty list, whose hash is 1, gives 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
