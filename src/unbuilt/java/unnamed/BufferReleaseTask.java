/*
 * A Runnable that passes its captured ByteBuffer to a static method picked by the kind byte. Kind
 * 0 goes to JavaI420Buffer, and any other value goes to YuvConverter.
 */
package unnamed;

import java.nio.ByteBuffer;

import realtimekit.org.webrtc.JavaI420Buffer;
import realtimekit.org.webrtc.YuvConverter;

public final class BufferReleaseTask implements Runnable {
    public final byte kind;
    public final ByteBuffer buffer;

    public BufferReleaseTask(final ByteBuffer buffer, final byte kind) {
        this.kind = kind;
        this.buffer = buffer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                YuvConverter.a(this.buffer);
                break;
            case 0:
                JavaI420Buffer.a(this.buffer);
                break;
        }
    }
}
