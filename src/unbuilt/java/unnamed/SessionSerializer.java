/*
 * Converts SessionData to and from JSON bytes on a stream, using the default string format and the
 * SessionData serializer. Any failure while reading surfaces as DataCorruptionException. Failures
 * while writing are rethrown unchanged.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

public final class SessionSerializer implements StoreSerializer {
    public final SessionFactory factory;

    public SessionSerializer(SessionFactory factory) {
        factory.getClass();
        this.factory = factory;
    }

    @Override
    public Object getDefaultValue() {
        // The default holds a session built by the factory from null, with both other fields null.
        return new SessionData(this.factory.create(null), null, null);
    }

    @Override
    public Object readFrom(InputStream inputStream, ResumableContinuation6 continuation) throws DataCorruptionException {
        try {
            byte[] allBytes = PdfViewerUtils.readAllBytes(inputStream);
            AbstractStringFormat format = AbstractStringFormat.DEFAULT;
            String json = kotlin.text.b.i(allBytes);
            format.getClass();
            return (SessionData) format.decodeWithType(SessionData.Companion.serializer(), json);
        } catch (Exception e) {
            // Any exception, including malformed JSON or a stream error, is wrapped so callers see
            // a single corruption type.
            throw new DataCorruptionException("Cannot parse session data", e);
        }
    }

    @Override
    public Object writeTo(Object value, OutputStream outputStream, ResumableContinuation6 continuation) {
        try {
            SessionData sessionData = (SessionData) value;
            outputStream.write(kotlin.text.b.k(AbstractStringFormat.DEFAULT.encodeToString(SessionData.Companion.serializer(), sessionData)));
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Rethrown as is, so an IOException from the stream escapes even though writeTo
            // declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
