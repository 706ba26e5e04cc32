/*
 * Reads a body sent in HTTP chunked transfer coding on top of AbstractSource. Each chunk starts
 * with a hexadecimal size line that may carry ";" extensions. read hands out at most that many
 * bytes through super.read and then reads the next header. A size of zero marks the last chunk:
 * the codec's trailers go to finishRead and reads return -1 from then on. close tries to drain
 * whatever is left and cancels the connection if it cannot.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;

import kotlin.text.StringsKt;

public final class ChunkedSource extends AbstractSource {
    public final ChunkedTransport exchange;
    /**
     * -1 means no chunk header has been read yet; 0 means the current chunk is used up and its
     * line ending still sits before the next size line.
     */
    public long bytesRemaining = -1L;
    public boolean hasMore = true;

    public ChunkedSource(ChunkedTransport exchange, RequestUrl url) {
        super(exchange, url);
        this.exchange = exchange;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            ChunkedTransport exchange = this.exchange;
            TransportHolder transport = exchange.transport;
            if (byteCount >= 0) {
                if (!this.closed) {
                    if (this.hasMore) {
                        long remaining = this.bytesRemaining;
                        if (remaining == 0 || remaining == -1) {
                            // After a finished chunk (0), the rest of the line that ends its data
                            // must be skipped first; before the first chunk (-1) there is no such
                            // line.
                            if (remaining != -1) {
                                ((LineSource) transport.source).readUtf8Line(Long.MAX_VALUE);
                            }
                            try {
                                // For a header "1a;x=y" the size is 26 and the text left on the
                                // line, ";x=y", becomes extensions.
                                this.bytesRemaining = ((LineSource) transport.source).readHexadecimalUnsignedLong();
                                String extensions = StringsKt.r0(((LineSource) transport.source).readUtf8Line(Long.MAX_VALUE)).toString();
                                // A negative size, or non-empty extensions that fail the b.r check
                                // against ";", is a protocol error; the message prints size and
                                // extensions side by side.
                                if (this.bytesRemaining < 0 || (extensions.length() > 0 && !kotlin.text.b.r(extensions, ";", false))) {
                                    throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + extensions + "\"");
                                }
                            } catch (NumberFormatException e) {
                                throw new ProtocolException(e.getMessage());
                            }
                            if (this.bytesRemaining == 0) {
                                this.hasMore = false;
                                finishRead(exchange.codec.getTrailers());
                            }
                            if (!this.hasMore) {
                                return -1L;
                            }
                        }
                        // Capping the request at bytesRemaining keeps one call inside the current
                        // chunk: byteCount 8192 with 26 bytes left asks super.read for at most 26.
                        long read = super.read(sink, Math.min(byteCount, this.bytesRemaining));
                        if (read == -1) {
                            // Input ended in the middle of a chunk: the connection is cancelled
                            // and the read is finished without trailers before the error is
                            // thrown.
                            exchange.connection.cancel();
                            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                            finishRead(ChunkedTransport.NONE);
                            throw protocolException;
                        }
                        this.bytesRemaining -= read;
                        return read;
                    }
                    return -1L;
                }
                StateErrors.throwIllegalState("closed");
                return 0L;
            }
            ArgumentErrors.throwIllegalArgument(StringBuilderHelper.concat(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.hasMore) {
            TimeZone defaultZone = TimeZoneUtil.DEFAULT_ZONE;
            boolean discarded = false;
            try {
                // keeps the IOException catch valid
                if (false) {
                    throw (IOException) null;
                }
                // An IOException while draining is handled the same way as a failed drain.
                discarded = TimeZoneUtil.discardWithin(this, 100);
            } catch (IOException unused) {
            }
            if (!discarded) {
                this.exchange.connection.cancel();
                finishRead(ChunkedTransport.NONE);
            }
        }
        // Set on both paths, so a second close returns at once and later reads hit the closed
        // check.
        this.closed = true;
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
