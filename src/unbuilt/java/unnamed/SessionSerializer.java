package unnamed;

import kotlin.coroutines.Continuation;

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
        return new SessionData(this.factory.create(null), null, null);
    }

    @Override
    public Object readFrom(InputStream inputStream, Continuation continuation) throws DataCorruptionException {
        try {
            byte[] allBytes = PdfViewerUtils.readAllBytes(inputStream);
            AbstractStringFormat format = AbstractStringFormat.DEFAULT;
            String json = kotlin.text.StringsKt.decodeToString(allBytes);
            format.getClass();
            return (SessionData) format.decodeWithType(SessionData.Companion.serializer(), json);
        } catch (Exception e) {
            throw new DataCorruptionException("Cannot parse session data", e);
        }
    }

    @Override
    public Object writeTo(Object value, OutputStream outputStream, Continuation continuation) {
        try {
            SessionData sessionData = (SessionData) value;
            outputStream.write(kotlin.text.StringsKt.encodeToByteArray(AbstractStringFormat.DEFAULT.encodeToString(SessionData.Companion.serializer(), sessionData)));
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
