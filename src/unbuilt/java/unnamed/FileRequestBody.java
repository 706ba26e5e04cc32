/*
 * Request body that streams a file's bytes into a sink, reporting the given media type and the
 * file's current length. writeTo opens a new FileInputStream on each call, so the body can be
 * written more than once.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final File file;

    public FileRequestBody(MediaType mediaType, File file) {
        this.mediaType = mediaType;
        this.file = file;
    }

    @Override // unnamed.RequestBody
    public final long contentLength() {
        // Read at call time, so it can differ from the bytes written if the file changes in
        // between.
        return this.file.length();
    }

    @Override // unnamed.RequestBody
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override // unnamed.RequestBody
    public final void writeTo(BufferSink bufferSink) throws IOException {
        File file = this.file;
        file.getClass();
        StreamSource source = new StreamSource(new FileInputStream(file), SourceTimeout.DEFAULT);
        try {
            bufferSink.writeAll(source);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ComposeSliderUtils.closeQuietly(source, th);
            }
        }
        source.close();
    }
}
