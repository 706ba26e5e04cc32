/*
 * Wraps a ByteBuffer slot with its timestamp and format and counts its holders. Copies made by
 * withBuffer share the same counter and slot index, and when a release brings the count to zero
 * the slot index is returned to the controller's free list.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountedBuffer implements ReusableBuffer {
    public final MediaSessionController controller;
    public final long timestamp;
    public final int bufferIndex;
    public final ByteBuffer buffer;
    public final AudioFormat format;
    /**
     * Shared by this buffer and all of its withBuffer copies.
     */
    public final AtomicInteger refCount;

    public RefCountedBuffer(MediaSessionController copyName, long timestamp, int copySignature, ByteBuffer buffer, AudioFormat format, AtomicInteger refCount) {
        buffer.getClass();
        controller = copyName;
        this.timestamp = timestamp;
        this.bufferIndex = copySignature;
        this.buffer = buffer;
        this.format = format;
        this.refCount = refCount;
    }

    @Override
    public final ByteBuffer getBuffer() {
        return buffer;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final ReusableBuffer retain() {
        refCount.incrementAndGet();
        // Counts one more holder, then defers to the interface's default retain.
        return ReusableBuffer.super.retain();
    }

    @Override
    public final AudioFormat getFormat() {
        return format;
    }

    @Override
    public final ReusableBuffer withBuffer(long j, ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        // The copy adds no reference; it shares refCount, so retain and release on either object
        // act on the same count.
        return new RefCountedBuffer(controller, j, bufferIndex, byteBuffer, format, refCount);
    }

    @Override
    public final void release() {
        final int newCount = this.refCount.decrementAndGet();
        // Only the release that brings the count exactly to zero frees the index; e.g. starting
        // from 2, the second release frees it.
        if (newCount == 0) {
            ((MediaSessionHelper) controller.primary).addFreeIndex(bufferIndex);
        }
    }
}
