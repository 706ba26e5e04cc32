/*
 * Writes buffered bytes to a socket's output stream, wrapping each blocking call in a
 * socket-backed timeout. write copies the source buffer segment by segment, advancing and
 * recycling consumed segments. flush flushes the stream. close half-closes the output, or closes
 * the whole socket once the input side is also closed, coordinated through an atomic state held on
 * the connection. Each blocking call uses the same pattern: enter the timeout, run, exit, and
 * raise a timeout exception if the deadline passed.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements RequestBodySink {
    public final MultiPurposeHolder connection;
    public final OutputStream outputStream;
    public final SocketTimeout timeout;

    /**
     * Takes the socket from connection.primary; getOutputStream may throw an IOException here.
     */
    public SocketSink(MultiPurposeHolder connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket) connection.primary;
        this.outputStream = socket.getOutputStream();
        this.timeout = new SocketTimeout(socket);
    }

    @Override
    public final void close() {
        try {
            OutputStream outputStream = this.outputStream;
            MultiPurposeHolder connection = this.connection;
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            shutDown: {
                try {
                    try {
                        AtomicInteger closeState = (AtomicInteger) connection.state;
                        Socket socket = (Socket) connection.primary;
                        // bit 0 marks the output side as closed; 3 means both sides are closed
                        while (true) {
                            // Examples: state 0 becomes 1 and only the output is shut down; state
                            // 2 becomes 3 and the socket is closed; a state with bit 0 already set
                            // yields 0, so a repeated close does nothing. A failed compare-and-set
                            // retries with the fresh value.
                            int current = closeState.get();
                            int updated;
                            if ((current & 1) != 0) {
                                updated = 0;
                            } else {
                                updated = current | 1;
                                if (!closeState.compareAndSet(current, updated)) {
                                    continue;
                                }
                            }
                            if (updated != 0) {
                                if (updated == 3) {
                                    socket.close();
                                    break;
                                }
                                // Skipped if the socket is already closed or its output is already
                                // shut down. Otherwise pending bytes are flushed before the output
                                // side is shut.
                                if (!socket.isClosed() && !socket.isOutputShutdown()) {
                                    outputStream.flush();
                                    try {
                                        socket.shutdownOutput();
                                        break;
                                    } catch (UnsupportedOperationException e) {
                                        // Socket types that cannot half-close fall back to closing
                                        // the output stream.
                                        outputStream.close();
                                        break;
                                    }
                                }
                            }
                            // Reached when there is nothing to shut; it jumps past the timeout
                            // check and only exits the timeout.
                            break shutDown;
                        }
                    } catch (IOException e) {
                        // exit returns true when the deadline passed, turning the IOException into
                        // a timeout exception as its cause; otherwise it is rethrown unchanged.
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                // A call that succeeded but outlived the deadline is still reported as a timeout.
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
                return;
            }
            timeout.exit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        try {
            // Rejects a byteCount larger than the bytes the source holds.
            BoundsChecks.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0L) {
                SocketTimeout timeout = this.timeout;
                // Checked before each chunk, so a long write stops once the deadline has passed.
                timeout.throwIfReached();
                BufferSegment head = source.head;
                // Copies at most the bytes left in the head segment. Example: pos 100, limit 8192
                // and byteCount 20000 give 8092.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                timeout.enter();
                try {
                    try {
                        this.outputStream.write(head.data, head.pos, toCopy);
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
                // Positions and sizes advance only after a successful write, so a failed chunk
                // leaves the source unconsumed.
                int newPos = head.pos += toCopy;
                long copied = toCopy;
                byteCount -= copied;
                source.size -= copied;
                // A fully read segment is unlinked from the buffer and returned to the segment
                // pool.
                if (newPos == head.limit) {
                    source.head = head.pop();
                    SegmentRecycler.recycle(head);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + (Socket) this.connection.primary + ")";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
