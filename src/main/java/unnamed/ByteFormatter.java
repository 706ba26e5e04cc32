package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * A byte as two lowercase hex digits, as ModelDownloader joins the model's SHA-256 digest (kind 11,
 * the only kind any file builds).
 */
public final class ByteFormatter implements Function1 {
    public final byte kind;

    public ByteFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return String.format(Locale.ROOT, "%02x", (Byte) value);
    }
}
