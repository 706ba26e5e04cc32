/*
 * Decides per format whether a session applies. When format.t is set, b returns an ms6 carrying
 * code 6001 and d returns 1; otherwise b returns null and d returns 0. c ignores its arguments.
 */
package unnamed;

import android.os.Looper;

public final class qt4 implements st4 {
    @Override
    public final ms6 b(ot4 dispatcher, androidx.media3.common.b format) {
        return format.t != null ? new ms6((byte) 21, new mt4(new y4i(), 6001)) : null;
    }

    @Override
    public final void c(Looper looper, qsc playerId) {
    }

    @Override
    public final int d(androidx.media3.common.b format) {
        return format.t != null ? 1 : 0;
    }
}
