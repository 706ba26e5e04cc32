/*
 * Splits a byte buffer into typed frames. For each header byte, parseChunks skips an optional
 * extra byte, takes the payload length from readVarint or else from all remaining bytes, and adds
 * an EncodedFrame over just that payload. It works on a read-only view, so the caller's position
 * is left unchanged.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public abstract class ChunkParser {
    /**
     * Reads a little-endian base-128 value: 7 bits per byte, ending at a byte whose high bit is
     * clear, at most 8 bytes. For example, 0x96 0x01 gives 22 + 128 = 150.
     */
    public static int readVarint(ByteBuffer byteBuffer) {
        int result = 0;
        for (int i = 0; i < 8; i++) {
            byte b = byteBuffer.get();
            result |= (b & Byte.MAX_VALUE) << (i * 7);
            if ((b & 128) == 0) {
                return result;
            }
        }
        return result;
    }

    public static ArrayList parseChunks(ByteBuffer byteBuffer) {
        ByteBuffer asReadOnlyBuffer2 = byteBuffer.asReadOnlyBuffer();

        ArrayList frames = new ArrayList<>();
        while (asReadOnlyBuffer2.hasRemaining()) {
            ByteBuffer asReadOnlyBuffer3 = asReadOnlyBuffer2.duplicate();
            int i;
            int size;
            try {
                // Header byte: type in bits 3-6, extension flag in bit 2, size flag in bit 1.
                byte b = asReadOnlyBuffer2.get();
                i = b >> 3 & 0xf;
                if ((b >> 2 & 1) != 0) {
                    asReadOnlyBuffer2.get();
                }
                if ((b >> 1 & 1) != 0) {
                    size = readVarint(asReadOnlyBuffer2);
                } else {
                    size = asReadOnlyBuffer2.remaining();
                }
            } catch (BufferUnderflowException ignored) {
                // A truncated header returns the frames collected so far.
                return frames;
            }
            // A length past the remaining bytes stops parsing.
            if (size < 0 || size > asReadOnlyBuffer2.remaining()) {
                break;
            }

            ((Buffer) asReadOnlyBuffer3).limit(asReadOnlyBuffer2.position());

            ByteBuffer payload = asReadOnlyBuffer2.duplicate();
            ((Buffer) payload).limit(asReadOnlyBuffer2.position() + size);
            frames.add(new EncodedFrame(i, payload));
            ((Buffer) asReadOnlyBuffer2).position(asReadOnlyBuffer2.position() + size);
        }
        return frames;
    }
}
