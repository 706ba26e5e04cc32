/*
 * Lists the network conditions a job may require, plus an UNRECOGNIZED fallback; the static block
 * pairs each constant with an integer code.
 */
package unnamed;

import android.util.SparseArray;

public enum JobNetworkType {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED,
    ;

    static {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(0, DEFAULT);
        sparseArray.put(1, UNMETERED_ONLY);
        sparseArray.put(2, UNMETERED_OR_DAILY);
        sparseArray.put(3, FAST_IF_RADIO_AWAKE);
        sparseArray.put(4, NEVER);
        // UNRECOGNIZED is keyed -1, outside the 0 to 4 range the other constants use.
        sparseArray.put(-1, UNRECOGNIZED);
    }
}
