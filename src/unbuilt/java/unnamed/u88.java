package unnamed;

/**
 * Base with default handlers and a shared t88 instance: a only null-checks the headers, and b
 * calls d on the stream with REFUSED_STREAM and null.
 */
public abstract class u88 {
    public static final t88 a = new t88();

    public void a(w88 internalStream, y4g headers) {
        headers.getClass();
    }

    public void b(d98 internalStream) {
        internalStream.d(d35.REFUSED_STREAM, null);
    }
}
