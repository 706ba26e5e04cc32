/*
 * Codec for one HTTP exchange over a stream. It writes request headers and body, flushes and
 * finishes the request, and reads response headers, body and trailers. It can also cancel the
 * exchange and tell whether the connection can be reused.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public interface HttpStreamCodec {
    cb5 connection();

    void cancel();

    osg openResponseBody(mne response);

    boolean isReusable();

    yqg trailers();

    void flushRequest();

    void writeRequestHeaders(wke request) throws IOException;

    void finishRequest();

    lne readResponseHeaders(boolean expectContinue);

    long reportedContentLength(mne response);

    xmg createRequestBody(wke request, long contentLength) throws ProtocolException;
}
