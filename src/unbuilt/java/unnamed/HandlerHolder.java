/*
 * Mutable pair of a StreamListener callback and an Android Handler; both fields start out null.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public StreamListener callback;
    public Handler handler;
}
