/*
 * Implements the xmg sink in three modes chosen by the constructor and stored in kind, with the
 * sink and deflater fields holding different types in each mode. Mode 0 compresses written bytes
 * with a java.util.zip.Deflater into a buffered sink (l2e) wrapping an ai1. Mode 1 forwards to
 * another xmg and hands any IOException to a tu2 handler, after which writes are skipped. Mode 2
 * writes into the buffered sink reached through an o88 and, on close, detaches its i76 timeout and
 * sets the owner's d to 3. The closed flag makes close do its work once in modes 0 and 2.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements xmg {
    public final byte kind;
    public final Object sink;
    public final Object deflater;
    public boolean closed;

    public DeflaterSink(ai1 sink, Deflater deflater) {
        this.kind = 0;
        this.sink = new l2e(sink);
        this.deflater = deflater;
    }

    public DeflaterSink(xmg sink, tu2 errorHandler) {
        this.kind = 1;
        this.sink = sink;
        this.deflater = errorHandler;
    }

    public DeflaterSink(o88 dispatch) {
        this.kind = 2;
        this.deflater = dispatch;
        this.sink = new i76(((l2e) dispatch.c.d).a.k());
    }

    /**
     * Only usable in mode 0, since it casts both fields. It deflates into the free tail space of a
     * segment from the buffered sink's buffer and commits the output, repeating until the deflater
     * produces nothing and asks for input.
     */
    public final void deflate(boolean syncFlush) {
        try {
            Deflater deflater = (Deflater) this.deflater;
            l2e bufferedSink = (l2e) this.sink;
            ai1 buffer = bufferedSink.b;

            while (true) {
                Segment segment = buffer.A(1);
                byte[] deflatedArray = segment.a;
                int deflatedSize;
                try {
                    // The free space runs from the segment's limit c up to 8192; for example, a
                    // limit of 8000 gives 192 writable bytes.
                    int segmentLimit = segment.c;
                    int deflatableBytes = 8192 - segmentLimit;
                    if (syncFlush) {
                        // Flush mode 2 is Deflater.SYNC_FLUSH, which forces out all pending
                        // compressed data so that everything written so far can be decoded.
                        deflatedSize = deflater.deflate(deflatedArray, segmentLimit, deflatableBytes, 2);
                    } else {
                        deflatedSize = deflater.deflate(deflatedArray, segmentLimit, deflatableBytes);
                    }
                } catch (IllegalStateException e) {
                    throw new IOException("Deflater already closed", e);
                } catch (NullPointerException e) {
                    throw new IOException("Deflater already closed", e);
                }

                // Output advances both the segment limit and the buffer's byte count before
                // bufferedSink.a() is called.
                if (deflatedSize > 0) {
                    segment.c += deflatedSize;
                    buffer.b_2 += (long) deflatedSize;
                    bufferedSink.a();
                } else if (deflater.needsInput()) {
                    // If nothing was written into the segment, it is released to SegmentPool and
                    // buffer.a takes segment.a(), so no empty segment is left in the buffer.
                    if (segment.b == segment.c) {
                        buffer.a = segment.a();
                        SegmentPool.a(segment);
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            // Checked exceptions such as IOException leave through rethrow unchanged, without
            // being wrapped.
            throw rethrow(e);
        }
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    Deflater deflater0 = (Deflater) this.deflater;
                    if (!this.closed) {
                        Throwable thrown = null;
                        // Finishing and then draining writes the remaining compressed data before
                        // the deflater is ended and the sink is closed.
                        try {
                            deflater0.finish();
                            this.deflate(false);
                        } catch (Throwable t) {
                            thrown = t;
                        }
                        // Each step runs even if an earlier one failed. Only the first throwable
                        // is kept, and it is rethrown after closed is set, so a second close does
                        // nothing.
                        try {
                            deflater0.end();
                        } catch (Throwable t) {
                            if (thrown == null) {
                                thrown = t;
                            }
                        }
                        try {
                            ((l2e) this.sink).close();
                        } catch (Throwable t) {
                            if (thrown == null) {
                                thrown = t;
                            }
                        }
                        this.closed = true;
                        if (thrown != null) {
                            throw thrown;
                        }
                    }
                    break;
                case 1:
                    // A failed close in mode 1 marks the sink closed and reports the error to the
                    // handler instead of throwing it.
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((xmg) this.sink).close();
                    } catch (IOException e) {
                        this.closed = true;
                        ((tu2) this.deflater).invoke(e);
                    }
                    break;
                default:
                    o88 owner = (o88) this.deflater;
                    if (!this.closed) {
                        // closed is set first, so a later close skips this block and a later flush
                        // does nothing.
                        this.closed = true;
                        ((l2e) owner.c.d).flush();
                        i76 forwardingTimeout = (i76) this.sink;
                        Timeout delegate = forwardingTimeout.e;
                        // The timeout is swapped to Timeout.d before a() and b() run on the old
                        // delegate, so k() no longer reaches that delegate after close.
                        forwardingTimeout.e = Timeout.d;
                        delegate.a();
                        delegate.b();
                        owner.d = 3;
                    }
                    break;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final void flush() {
        switch (this.kind) {
            case 0 -> {
                // Sync-flushing the deflater first puts the compressed bytes in the buffer before
                // the sink itself is flushed.
                this.deflate(true);
                ((l2e) this.sink).flush();
            }
            case 1 -> {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((xmg) this.sink).flush();
                } catch (IOException e) {
                    this.closed = true;
                    ((tu2) this.deflater).invoke(e);
                }
            }
            default -> {
                if (!this.closed) {
                    ((l2e) ((o88) this.deflater).c.d).flush();
                }
            }
        }
    }

    @Override
    public final Timeout k() {
        switch (this.kind) {
            case 0:
                // Mode 0 exposes the timeout of the sink wrapped by l2e, while mode 2 returns its
                // own i76.
                return ((l2e) this.sink).a.k();
            case 1:
                return ((xmg) this.sink).k();
            default:
                return (i76) this.sink;
        }
    }

    @Override
    public final void m0(ai1 source, long byteCount) {
        switch (this.kind) {
            case 0:
                Deflater deflater0 = (Deflater) this.deflater;
                o1l.c(source.b_2, 0L, byteCount);
                // Feeds the source one head segment at a time. For example, a byteCount of 10000
                // with 8192 readable bytes in the head takes 8192, deflates them, then takes 1808
                // from the next segment.
                while (byteCount > 0L) {
                    Segment segment = source.a;
                    segment.getClass();
                    int len = (int) Math.min(byteCount, segment.c - segment.b);
                    deflater0.setInput(segment.a, segment.b, len);
                    this.deflate(false);
                    // Bytes are removed from the source only after deflate returns, and an emptied
                    // head segment is recycled.
                    long consumed = (long) len;
                    source.b_2 -= consumed;
                    segment.b += len;
                    if (segment.b == segment.c) {
                        source.a = segment.a();
                        SegmentPool.a(segment);
                    }
                    byteCount -= consumed;
                }
                // A zero-length input replaces the segment array, so the deflater keeps no
                // reference to segments already returned to the pool.
                deflater0.setInput(myk.a, 0, 0);
                break;
            case 1:
                // After a reported failure, further writes are discarded by skipping their bytes
                // in the source.
                if (this.closed) {
                    source.skip(byteCount);
                    break;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((xmg) this.sink).m0(source, byteCount);
                } catch (IOException e) {
                    this.closed = true;
                    ((tu2) this.deflater).invoke(e);
                }
                break;
            default:
                o88 owner = (o88) this.deflater;
                // While the sink is open, bytes go straight to the owner's buffered sink; once it
                // is closed, ek0.k("closed") is called instead.
                if (!this.closed) {
                    i9j.a(source.b_2, 0L, byteCount);
                    ((l2e) owner.c.d).m0(source, byteCount);
                    return;
                }
                ek0.k("closed");
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        return switch (kind) {
            // Only mode 0 gives a descriptive string, which names the wrapped sink.
            case 0 -> "DeflaterSink(" + ((Object) ((l2e) this.sink)) + ")";
            default -> super.toString();
        };
    }
}
