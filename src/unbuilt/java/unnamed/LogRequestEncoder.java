/*
 * Encodes a log request by casting it to BatchedLogRequest and adding its logRequests list to the
 * output context under the logRequest key.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ConsumerInterface {

    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final oq5 LOG_REQUEST_KEY = oq5.c("logRequest");

    @Override
    public final void encode(Object value, Object output)
            throws IOException {
        LogRequest request = (LogRequest) value;
        ErrorBase context = (ErrorBase) output;
        // A LogRequest that is not a BatchedLogRequest makes this cast throw ClassCastException.
        ArrayList al = ((BatchedLogRequest) request).logRequests;
        context.add(LOG_REQUEST_KEY, al);
    }
}
