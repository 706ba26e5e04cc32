/*
 * k() cancels the stream with d35.CANCEL and may queue a ping task on the connection's conn.i.
 * throwIfTimedOut converts a true j() into SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTimeoutTask extends qr0 {
    public final d98 connection;

    public PingTimeoutTask(d98 stream) {
        this.connection = stream;
    }

    @Override
    public final void k() {
        d98 stream = this.connection;
        stream.f(d35.CANCEL);
        w88 conn = stream.b;
        synchronized (conn) {
            long j = conn.O;
            long j2 = conn.N;
            // The counters are compared under the connection lock. With N = 3 and O = 3, N becomes
            // 4, P is set 1,000,000,000 ns ahead and a ping is queued; a second call before O
            // reaches 4 returns here.
            if (j < j2) {
                return;
            }
            conn.N = j2 + 1;
            conn.P = System.nanoTime() + 1000000000;
        }
        efh.c(conn.i, LanguageQualifier.appendAll(new StringBuilder(), conn.c, " ping"), 0L, new hb7((byte) 7, conn), 6);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (j()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
