/*
 * Decompresses bytes from a buffered source into a segmented sink buffer with a java.util.zip
 * Inflater. inflate does one step: it hands the inflater the source's head segment, writes output
 * into the sink's tail segment, then skips whatever input the inflater used. read keeps calling
 * inflate until output appears, the stream ends, or input runs out early. pendingBytes carries the
 * count of bytes handed over but not yet used between calls.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements StreamSource {
    private boolean closed;
    private final RealBufferedSource source;
    private final Inflater inflater;
    private int pendingBytes;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    /**
     * Negative counts and use after close both go to the failure helpers; a zero count returns 0
     * without touching either buffer.
     */
    public final long inflate(Buffer2 sink, long byteCount) throws IOException {
        Inflater inflater = this.inflater;
        sink.getClass();
        if (byteCount >= 0L) {
            if (closed) {
                CoroutineErrors.fail("closed");
                return 0L;
            }
            if (byteCount != 0L) {
                try {
                    Segment tail = sink.writableSegment(1);
                    // Output is capped by the space left in the 8192-byte segment; with tail.limit
                    // at 8000 and byteCount 1000, at most 192 bytes are written.
                    int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
                    if (inflater.needsInput() && !source.exhausted()) {
                        Segment head = source.buffer.head;
                        int pos = head.pos;
                        int remaining = this.pendingBytes = head.limit - pos;
                        inflater.setInput(head.data, pos, remaining);
                    }
                    int bytesInflated = inflater.inflate(tail.data, tail.limit, toRead);
                    int pending = this.pendingBytes;
                    if (pending != 0) {
                        // Only the bytes the inflater actually used are skipped; with 500 handed
                        // over and 120 remaining, 380 are skipped and pendingBytes drops to 120.
                        int consumed = pending - inflater.getRemaining();
                        this.pendingBytes -= consumed;
                        source.skip(consumed);
                    }
                    if (bytesInflated > 0) {
                        tail.limit += bytesInflated;
                        long count = bytesInflated;
                        sink.size = sink.size + count;
                        return count;
                    }
                    // Release the segment if nothing was written into it.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }
                    return 0L;
                } catch (DataFormatException e) {
                    // Corrupt compressed data surfaces as an IOException wrapping the
                    // DataFormatException.
                    throw new IOException(e);
                }
            }
            return 0L;
        }
        ErrorLogger.fail("byteCount < 0: " + byteCount);
        return 0L;
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        // The inflater is released before the source closes, and the closed flag makes a second
        // close a no-op.
        inflater.end();
        closed = true;
        source.close();
    }

    @Override
    public final Timeout timeout() {
        return source.source.timeout();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            sink.getClass();
            do {
                long result = inflate(sink, byteCount);
                if (result > 0L) {
                    return result;
                }
                Inflater inflater = this.inflater;
                // A finished stream, or one that needs a preset dictionary, reports end of data
                // with -1.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
            } while (!this.source.exhausted());
            // Input ran out before the inflater reached the end of the compressed stream.
            throw new EOFException("source exhausted prematurely");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
