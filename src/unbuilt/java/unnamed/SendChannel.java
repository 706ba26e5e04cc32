/*
 * Declares the send side of a channel, with offer built on trySend_JP2dKIU. A result that is not a
 * qx1 means offer returns true; a qx1 carrying a cause rethrows that cause unwrapped, and one
 * without a cause returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SendChannel {
    boolean close(Throwable cause);

    cqf getOnSend();

    void invokeOnClose(Function1 handler);

    boolean isClosedForSend();

    Object send(Object element, zk3 continuation);

    Object trySend_JP2dKIU(Object element);

    default boolean offer(Object element) {
        try {
            Object result = trySend_JP2dKIU(element);
            if (!(result instanceof qx1)) {
                return true;
            }
            Throwable cause = rx1.a(result);
            if (cause != null) {
                int i = vwg.a;
                throw cause;
            }
            return false;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
