/*
 * A renderer that reads samples from its source, decodes three floats from each 16-byte payload
 * and notifies a listener that is set through handleMessage. render pulls samples until the stream
 * ends, a read yields no sample, or the last sample time reaches positionUs plus 100000.
 * onStreamReset clears the last sample time, and both it and onDisabled flush the listener's
 * chain.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {
    public final ClockSource parsableBuffer;
    public final DecoderInputBuffer inputBuffer;
    public long lastSampleTime;
    public ChainedVideoSink motionListener;

    public CameraMotionRenderer() {
        super(6);
        this.inputBuffer = new DecoderInputBuffer(1);
        this.parsableBuffer = new ClockSource();
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        // Only message type 8 is handled: its payload becomes the listener, and all other types
        // are ignored.
        if (messageType == 8) {
            this.motionListener = (ChainedVideoSink) message;
        }
    }

    @Override
    public final void onDisabled() {
        ChainedVideoSink listener = this.motionListener;
        if (listener != null) {
            listener.flushChain();
        }
    }

    @Override
    public final void onStreamReset(long l, boolean z, boolean z1) {
        // Long.MIN_VALUE puts the last sample time below any position, so the next render call
        // starts reading ahead again.
        this.lastSampleTime = Long.MIN_VALUE;
        ChainedVideoSink listener = this.motionListener;
        if (listener != null) {
            listener.flushChain();
        }
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // Reads ahead up to 100000 past the current position; for example, at positionUs 2000000
        // the loop stops once a sample stamped 2100000 or later has been read.
        while (!isEnded() && this.lastSampleTime < 100000L + positionUs) {
            DecoderInputBuffer buffer = inputBuffer;
            buffer.clear();
            InputFormatHolder holder = this.formatHolder;
            holder.clear();
            int index = 0;
            // The loop stops on any read result other than -4, or when the buffer carries flag 4.
            if (readSource(holder, buffer, 0) != -4 || buffer.hasFlag(4)) {
                break;
            }
            // Samples stamped before startTimeUs are still read so that lastSampleTime advances,
            // but they are not passed to the listener.
            int beforeStart = (this.lastSampleTime = buffer.timeUs) < startTimeUs ? 1 : 0;
            if (this.motionListener != null && beforeStart == 0) {
                buffer.flip();
                ByteBuffer data = buffer.data;
                String tag = PercentFormat.TAG;
                float[] load;
                // Only a payload of exactly 16 bytes is parsed: the first 4 bytes after the array
                // offset are skipped, and the remaining 12 are read as three ints whose bits
                // become floats.
                if (data.remaining() != 16) {
                    load = null;
                } else {
                    byte[] array = data.array();
                    int limit = data.limit();
                    ClockSource parsable = this.parsableBuffer;
                    parsable.reset(limit, array);
                    parsable.setPosition(data.arrayOffset() + 4);
                    load = new float[3];
                    while (index < 3) {
                        load[index] = Float.intBitsToFloat(parsable.readInt());
                        index++;
                    }
                }
                if (load != null) {
                    this.motionListener.releaseChain();
                }
            }
        }
    }
}
