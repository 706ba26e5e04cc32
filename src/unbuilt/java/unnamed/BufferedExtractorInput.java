/*
 * Wraps an UpstreamSource as an extractor input that offers consuming reads as well as peeks that
 * leave the read position alone. Peeked bytes sit in buffer from index 0 up to bufferLength, and
 * bufferOffset is the peek cursor within them, so the peek position is position plus bufferOffset.
 * Consuming calls first drain the held bytes through trimBuffer, then read the rest straight from
 * the source and advance position. Every source read goes through readFromSource, which checks for
 * interruption and handles end of input.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements ExtractorInput {
    public final long length;
    public final UpstreamSource source;
    /**
     * Absolute offset of the next byte a consuming read returns; peeking does not move it.
     */
    public long position;
    /**
     * Bytes fetched by peeks but not yet consumed, held from index 0 to bufferLength; starts at 64
     * KiB and grows in ensureBufferCapacity.
     */
    public byte[] buffer = new byte[65536];
    public int bufferOffset;
    public int bufferLength;
    /**
     * Throwaway destination for skipped bytes; its 4096 size caps each read in skipFromSource.
     */
    public final byte[] scratchBuffer = new byte[4096];

    static {
        ModuleRegistry.register("media3.extractor");
    }

    public BufferedExtractorInput(UpstreamSource source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }

    @Override
    public final boolean readFully(byte[] bytes, int offset, int length, boolean allowEndOfInput) throws IOException {
        // Serve already-peeked bytes first; they start at index 0 because consuming always trims
        // from the front.
        int offsetI = this.bufferLength;
        if (offsetI == 0) {
            offsetI = 0;
        } else {
            offsetI = Math.min(offsetI, length);
            System.arraycopy(this.buffer, 0, bytes, offset, offsetI);
            trimBuffer(offsetI);
        }
        // Each pass returns the running total. It can be -1 only if nothing was read and end of
        // input is allowed, so once buffered bytes were copied it can't be -1.
        while (offsetI < length && offsetI != -1) {
            offsetI = readFromSource(bytes, offset, length, offsetI, allowEndOfInput);
        }
        // Position moves only on success, so a false return leaves it unchanged.
        if (offsetI != -1) {
            this.position += (long) offsetI;
        }
        return offsetI != -1;
    }

    @Override
    public final boolean peekFully(byte[] bytes, int offset, int length, boolean allowPartial) throws IOException {
        if (!advanceBuffer(length, allowPartial)) {
            return false;
        }
        // advanceBuffer has already moved the cursor past the bytes, so they start length before
        // it: a cursor at 6 with length 4 ends at 10 and copies buffer[6..10).
        System.arraycopy(this.buffer, this.bufferOffset - length, bytes, offset, length);
        return true;
    }

    @Override
    public final long getPeekPosition() {
        // Peeked bytes lie ahead of position: position 1000 with cursor 16 gives 1016.
        return this.position + ((long) this.bufferOffset);
    }

    @Override
    public final void advancePeekPosition(int length) throws IOException {
        // With allowEndOfInput false, readFromSource never returns -1, so advanceBuffer can't
        // return false here.
        advanceBuffer(length, false);
    }

    @Override
    public final void resetPeekPosition() {
        // Only the cursor rewinds; the fetched bytes stay buffered and are served again.
        this.bufferOffset = 0;
    }

    @Override
    public final void skipFully(int length) throws IOException {
        skipFromSource(length, false);
    }

    @Override
    public final long getLength() {
        return this.length;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void peekFully(byte[] target, int offset, int length) throws IOException {
        peekFully(target, offset, length, false);
    }

    /**
     * Ensures length bytes exist after the cursor, reading only the shortfall, then moves the
     * cursor past them. With 100 buffered, cursor 40 and length 80, 60 are present, so 20 more are
     * read into buffer[100].
     */
    public final boolean advanceBuffer(int length, boolean allowEndOfInput) throws IOException {
        ensureBufferCapacity(length);
        int i = this.bufferLength - this.bufferOffset;
        while (i < length) {
            i = readFromSource(this.buffer, this.bufferOffset, length, i, allowEndOfInput);
            if (i == -1) {
                return false;
            }
            this.bufferLength = this.bufferOffset + i;
        }
        this.bufferOffset += length;
        return true;
    }

    public final void ensureBufferCapacity(int length) {
        int bufferLength = this.bufferOffset + length;
        byte[] bArr = this.buffer;
        if (bufferLength > bArr.length) {
            // Sizes the new array by passing double the capacity, with bounds of the need plus 64
            // KiB and plus 512 KiB, to PercentFormat.constrainValue; Arrays.copyOf keeps the
            // existing bytes.
            this.buffer = Arrays.copyOf(this.buffer, PercentFormat.constrainValue(this.buffer.length << 1, bufferLength + 65536, bufferLength + 524288));
        }
    }

    /**
     * Peek-side read: returns unread bytes after the cursor, or reads the source into the buffer
     * at the cursor when none remain. Either way the cursor advances but position does not;
     * returns -1 at end of input.
     */
    public final int readInternal(byte[] bytes, int offset, int length) throws IOException {
        ensureBufferCapacity(length);
        int bufferLength = this.bufferLength;
        int bufferOffset = this.bufferOffset;
        int i = bufferLength - bufferOffset;
        int i2 = 0;
        if (i == 0) {
            i2 = readFromSource(this.buffer, bufferOffset, length, 0, true);
            if (i2 == -1) {
                return -1;
            }
            this.bufferLength += i2;
        } else {
            i2 = Math.min(length, i);
        }
        System.arraycopy(this.buffer, this.bufferOffset, bytes, offset, i2);
        this.bufferOffset += i2;
        return i2;
    }

    public final int readFromSource(byte[] buffer, int bufferOffset, int targetLength, int bytesAlreadyRead, boolean allowEndOfInput) throws IOException {
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        int read = this.source.read(buffer, bufferOffset + bytesAlreadyRead, targetLength - bytesAlreadyRead);
        if (read == -1) {
            // End of input yields -1 only before any byte of this request and when the caller
            // allows it; otherwise ReadErrors.onUnexpectedEnd is called.
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return -1;
            }
            ReadErrors.onUnexpectedEnd();
            return 0;
        }
        return bytesAlreadyRead + read;
    }

    public final boolean skipFromSource(int length, boolean allowEndOfInput) throws IOException {
        int iMin = Math.min(this.bufferLength, length);
        trimBuffer(iMin);
        while (iMin < length && iMin != -1) {
            byte[] bArr = this.scratchBuffer;
            // The negative offset cancels the running total that readFromSource adds, so each read
            // lands at scratch index 0. Skipping 10000 requests 4096 at total 0, then min(10000,
            // 8192) minus 4096 at total 4096, and so on.
            iMin = readFromSource(bArr, -iMin, Math.min(length, bArr.length + iMin), iMin, allowEndOfInput);
        }
        if (iMin != -1) {
            this.position += (long) iMin;
        }
        return iMin != -1;
    }

    /**
     * Drops amountToDiscard bytes from the front, shifts the rest to index 0 and resets the
     * cursor. If more than 512 KiB of capacity would sit unused, the rest moves into a fresh array
     * of remaining plus 64 KiB: 10 bytes left in 1 MiB gives 65546.
     */
    public final void trimBuffer(int amountToDiscard) {
        int i = this.bufferLength - amountToDiscard;
        this.bufferLength = i;
        this.bufferOffset = 0;
        byte[] bArr = this.buffer;
        byte[] bArr2 = bArr;
        if (i < bArr.length - 524288) {
            bArr2 = new byte[65536 + i];
        }
        System.arraycopy(bArr, amountToDiscard, bArr2, 0, i);
        this.buffer = bArr2;
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws IOException {
        // Returns one chunk at most, either buffered bytes or a single source read, so the count
        // can be below length; -1 at end of input leaves position alone.
        int iMin = this.bufferLength;
        int iMin2 = 0;
        if (iMin != 0) {
            iMin2 = Math.min(iMin, length);
            System.arraycopy(this.buffer, 0, target, offset, iMin2);
            trimBuffer(iMin2);
        }
        if (iMin2 == 0) {
            iMin2 = readFromSource(target, offset, length, 0, true);
        }
        if (iMin2 != -1) {
            this.position += (long) iMin2;
        }
        return iMin2;
    }

    @Override
    public final void readFully(byte[] bytes, int offset, int length) throws IOException {
        readFully(bytes, offset, length, false);
    }
}
