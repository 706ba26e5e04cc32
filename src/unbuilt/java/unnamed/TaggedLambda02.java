/*
 * Runs one of four bodies on target and argument, chosen by kind. Kind 0 looks the argument up in
 * a KeyedSourceImpl, and kind 2 tests whether the holder's selected item has that id; both return
 * at once. Kind 1 and every other kind run a ping step on a connection or socket under that
 * object's lock, report failures through it, and return the argument or -1.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.jvm.functions.Function0;

// Function0 lambda wrapper with variant tag
public final class TaggedLambda02 implements Function0 {
    public final byte kind;
    public final Object target;
    public final long argument;

    public TaggedLambda02(Object target, long argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        long result;
        switch (this.kind) {
            // Kind 0 returns whatever get yields for the argument, without touching result.
            case 0: {
                KeyedSource source = (KeyedSource) this.target;
                return ((KeyedSourceImpl) source).get(this.argument);
            }
            case 1: {
                w88 connection = (w88) this.target;
                result = this.argument;
                boolean pongMissing;
                // Reading M and L and bumping L happen under one lock on connection, so no other
                // code locking it sees the counters between the check and the update.
                synchronized (connection) {
                    long pongsReceived = connection.M;
                    long pingsSent = connection.L;
                    // When M is below L, the earlier ping is still unanswered. For example, M=3
                    // and L=4 report PROTOCOL_ERROR and return -1, while M=4 and L=4 make L 5 and
                    // go on to the send.
                    if (pongsReceived < pingsSent) {
                        pongMissing = true;
                    } else {
                        connection.L = pingsSent + 1L;
                        pongMissing = false;
                    }
                }
                if (pongMissing) {
                    d35 code = d35.PROTOCOL_ERROR;
                    connection.a(code, code, null);
                    result = -1L;
                    break;
                }
                try {
                    // The callee does not declare IOException, so the catch needs this
                    if (false) {
                        throw (IOException) null;
                    }
                    // The send runs outside the lock. An IOException from it is reported through
                    // connection.a with PROTOCOL_ERROR and the exception, and the argument is
                    // still returned.
                    connection.X.g(1, 0, false);
                } catch (IOException e) {
                    d35 code = d35.PROTOCOL_ERROR;
                    connection.a(code, code, e);
                }
                break;
            }
            // Kind 2 returns a Boolean that is true when the selected item's id equals the
            // argument.
            case 2: {
                SelectionHolder holder = (SelectionHolder) this.target;
                return ((SelectedItem) holder.selected).id == this.argument;
            }
            default: {
                m3e socket = (m3e) this.target;
                result = this.argument;
                nsi writer;
                int failedPing;
                synchronized (socket) {
                    // When u is set or k is null, the argument is returned without sending or
                    // counting anything.
                    if (socket.u) {
                        break;
                    }
                    writer = socket.k;
                    if (writer == null) {
                        break;
                    }
                    // failedPing takes the current v only if w was already set. Either way, v is
                    // incremented and w is set before the lock is released.
                    failedPing = socket.w ? socket.v : -1;
                    socket.v++;
                    socket.w = true;
                }
                // A pending ping ends with a SocketTimeoutException passed to m3e.c and no new
                // send. The message gives socket.c in milliseconds and failedPing - 1 as the
                // count, for example 2 when failedPing is 3.
                if (failedPing != -1) {
                    m3e.c(socket, new SocketTimeoutException(Outlines.appendAndBuild(failedPing - 1, " successful ping/pongs)",
                            new StringBuilder("sent ping but didn't receive pong within ").append(socket.c)
                            .append("ms (after "))), null, 2);
                    break;
                }
                try {
                    // The callee does not declare IOException, so the catch needs this
                    if (false) {
                        throw (IOException) null;
                    }
                    // Otherwise writer.a receives 9 and the ql1.d payload; an IOException there
                    // goes to m3e.c as the failure.
                    ql1 payload = ql1.d;
                    payload.getClass();
                    writer.a(9, payload);
                } catch (IOException e) {
                    m3e.c(socket, e, null, 2);
                }
                break;
            }
        }
        // Only kind 1 and the default kind get here, returning the argument, or -1 after a missed
        // pong on kind 1.
        return result;
    }
}
