/*
 * Buffers outgoing bytes for one HTTP/2 stream and sends them as data frames within the stream's
 * write window. write drains chunks while at least 16384 bytes are buffered, and flush drains
 * everything. close drains with the end-of-stream flag, or sends an empty final frame, then marks
 * itself closed and wakes waiters. writeData is the shared step: under the stream's monitor it
 * waits for window and reserves bytes, then sends outside the lock.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class FlowControlSink implements RequestBodySink {
    public boolean closed;
    public final Http2Stream stream;
    public final boolean finished;
    public final Buffer2 buffer;

    public FlowControlSink(Http2Stream stream, boolean finished) {
        this.stream = stream;
        this.finished = finished;
        this.buffer = new Buffer2();
    }

    /**
     * outFinished marks end-of-stream only if this chunk empties the buffer.
     */
    public final void writeData(boolean outFinished) {
        try {
            Http2Stream stream = this.stream;
            long toWrite;
            boolean finishStream;
            synchronized (stream) {
                stream.writeTimeout.enter();
                try {
                    // wait until the peer grants more write window
                    while (stream.writtenBytes >= stream.writeLimit && !finished && !closed && stream.errorCode() == null) {
                        try {
                            stream.wait();
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag before reporting it as an I/O
                            // interruption.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    stream.writeTimeout.exitAndCheck();
                }
                stream.checkWritable();
                // Example: writeLimit 65535, writtenBytes 60000 and 16384 buffered give toWrite
                // 5535, and finishStream is false because bytes remain.
                toWrite = Math.min(stream.writeLimit - stream.writtenBytes, buffer.size);
                stream.writtenBytes += toWrite;
                finishStream = outFinished && toWrite == buffer.size;
            }
            // Sending happens outside the synchronized block, so the stream's monitor is not held
            // during network I/O; it is still bounded by writeTimeout.
            this.stream.writeTimeout.enter();
            try {
                Http2Stream current = this.stream;
                current.connection.writeData(current.id, finishStream, buffer, toWrite);
            } finally {
                this.stream.writeTimeout.exitAndCheck();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        Http2Stream http2Stream = this.stream;
        TimeZone timeZone = TimeZoneUtil.TIME_ZONE;
        boolean noError;
        synchronized (http2Stream) {
            // A second close returns here and sends nothing.
            if (this.closed) {
                return;
            }
            noError = http2Stream.errorCode() == null;
        }
        Http2Stream current = this.stream;
        // If the stream's sink is not yet finished, buffered data is drained with end-of-stream on
        // the last chunk; with nothing buffered and no error, an empty final frame is sent.
        if (!current.sink.finished) {
            if (this.buffer.size > 0L) {
                while (this.buffer.size > 0L) {
                    this.writeData(true);
                }
            } else if (noError) {
                current.connection.writeData(current.id, true, null, 0L);
            }
        }
        Http2Stream lock = this.stream;
        synchronized (lock) {
            this.closed = true;
            lock.notifyAll();
        }
        this.stream.connection.writer.flush();
        this.stream.closeIfDone();
    }

    @Override
    public final void flush() {
        Http2Stream http2Stream = this.stream;
        TimeZone timeZone = TimeZoneUtil.TIME_ZONE;
        synchronized (http2Stream) {
            http2Stream.checkWritable();
        }
        while (this.buffer.size > 0L) {
            this.writeData(false);
            this.stream.connection.writer.flush();
        }
    }

    @Override
    public final Timeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        TimeZone timeZone = TimeZoneUtil.TIME_ZONE;
        Buffer2 buffer = this.buffer;
        buffer.write(source, byteCount);
        // Example: writing 40000 bytes into an empty buffer drains until fewer than 16384 remain,
        // so with enough window 7232 stay buffered.
        while (buffer.size >= 16384L) {
            this.writeData(false);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it, through generic type
     * erasure.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
