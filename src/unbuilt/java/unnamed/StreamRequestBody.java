/*
 * Request body whose bytes come from a gs5 store entry selected by a kcc key. contentLength
 * returns the Long in field d of the f(key) result, or -1 when that Long is null. writeTo opens a
 * source with l(key), copies all of it into the sink, and then closes it.
 */
package unnamed;

import java.io.IOException;

public final class StreamRequestBody extends RequestBody {
    public final MediaType contentType;
    public final gs5 storage;
    public final kcc storageKey;

    public StreamRequestBody(final kcc storageKey, final gs5 storage, final MediaType contentType) {
        this.contentType = contentType;
        this.storage = storage;
        this.storageKey = storageKey;
    }

    @Override
    public final long contentLength() {
        final Long length = this.storage.f(this.storageKey).d;
        if (length != null) {
            return length;
        }
        return -1L;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(final BufferedSink bufferedSink) throws IOException {
        final osg source = this.storage.l(this.storageKey);
        try {
            bufferedSink.writeAll(source);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                xpl.b(source, e);
            }
        }
        source.close();
    }
}
