/*
 * Immutable holder that pairs a buffer of encoded data with a flags byte.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EncodedFrame {
    public final ByteBuffer data;
    public final byte flags;

    public EncodedFrame(int flags, ByteBuffer data) {
        // The int is narrowed to a byte, so only its low eight bits are kept.
        this.flags = (byte) flags;
        this.data = data;
    }


}
