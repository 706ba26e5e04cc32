/*
 * Runs a MediaSessionController's playback work on a Looper thread, choosing the action by
 * message.what. Code 1 binds a PlaybackRequest's source, writes its data and then stores a fresh
 * InProgressMark. Code 4 writes an AudioBuffer, trimming or dropping audio that starts before the
 * current mark. Code 2 releases resources, and code 3 also quits the looper. A throwable from code
 * 1 or 4 is caught, after which resources are released and an ErrorEvent is posted on the
 * controller's lock flow.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.Buffer;

import kotlin.Unit;

public final class PlaybackHandler extends Handler {
    public final MediaSessionController owner;
    public final SourceFlow2 state;
    public final ChannelSource sink;

    /**
     * Caches two controller fields cast to the expected types; the casts throw at construction if
     * the controller holds other types.
     */
    public PlaybackHandler(MediaSessionController mediaSessionController, Looper looper) {
        super(looper);
        this.owner = mediaSessionController;
        this.state = (SourceFlow2) mediaSessionController.quaternary;
        this.sink = (ChannelSource) mediaSessionController.flow;
    }

    @Override
    public final void handleMessage(Message message) {
        // getClass here, and later on message.obj, throws NullPointerException for a null message
        // or payload.
        message.getClass();
        int what = message.what;
        MediaSessionController mediaSessionController = this.owner;
        if (what != 1) {
            if (what == 2) {
                mediaSessionController.releaseResources();
                return;
            }
            if (what == 3) {
                mediaSessionController.releaseResources();
                getLooper().quit();
                return;
            }
            // Codes other than 1 through 4 are ignored.
            if (what != 4) {
                return;
            }
            Object obj2 = message.obj;
            obj2.getClass();
            AudioBuffer audioBuffer = (AudioBuffer) obj2;
            mediaSessionController.getClass();
            Outcome outcome;
            try {
                // A buffer is written only while the state flow holds an InProgressMark; any other
                // value drops it.
                Object value = ((StateFlowRef) ((SourceFlow2) mediaSessionController.quaternary).stateFlow).getValue();
                InProgressMark inProgressMark = value instanceof InProgressMark ? (InProgressMark) value : null;
                if (inProgressMark != null) {
                    // startNs is divided by 1000 so it can be compared with buffer timestamps in
                    // microseconds.
                    long startUs = inProgressMark.startNs / 1000L;
                    if (audioBuffer.getTimestampUs() < startUs) {
                        long timestampUs = audioBuffer.getTimestampUs();
                        AudioFormat format = audioBuffer.getFormat();
                        int iRemaining = audioBuffer.getBuffer().remaining();
                        format.getClass();
                        // Only buffers that reach past the start mark are trimmed to it.
                        if (timestampUs + AudioUtils.bytesToNanos(format, iRemaining) / 1000L >= startUs) {
                            // Worked example: a start 10,000 microseconds after the timestamp
                            // gives d = 0.01 s. At 48,000 Hz, 2 channels and encoding 2 (2 bytes),
                            // the frame size is 4 and skipBytes is 1920, already a multiple of 4.
                            double d = (startUs - audioBuffer.getTimestampUs()) / 1000000.0;
                            int channelCount = audioBuffer.getFormat().channelCount;
                            int encoding = audioBuffer.getFormat().pcmEncoding;
                            // Encoding 3 keeps the default of 1 byte per sample. Any encoding not
                            // listed throws, and the catch below turns that into an ErrorEvent.
                            int bytesPerSample = 1;
                            if (encoding != 2) {
                                if (encoding != 3) {
                                    if (encoding == 4) {
                                        bytesPerSample = 4;
                                    } else if (encoding == 21) {
                                        bytesPerSample = 3;
                                    } else {
                                        if (encoding != 22) {
                                            throw new IllegalStateException("Not supported");
                                        }
                                        bytesPerSample = 4;
                                    }
                                }
                            } else {
                                bytesPerSample = 2;
                            }
                            int frameSize = channelCount * bytesPerSample;
                            int skipBytes = (int) (d * audioBuffer.getFormat().sampleRate * frameSize);
                            // Rounding down to whole frames keeps the new buffer position on a
                            // frame boundary.
                            int alignedSkip = skipBytes - skipBytes % frameSize;
                            // If the skip covers every remaining byte, the buffer is not written
                            // at all.
                            if (alignedSkip < audioBuffer.getBuffer().remaining()) {
                                ((Buffer) audioBuffer.getBuffer()).position(audioBuffer.getBuffer().position() + alignedSkip);
                                ((PlaybackSink) mediaSessionController.secondary).writeChunk(audioBuffer);
                            }
                        }
                    } else {
                        ((PlaybackSink) mediaSessionController.secondary).writeChunk(audioBuffer);
                    }
                }
                outcome = new Success(Unit.INSTANCE);
            } catch (Throwable th) {
                outcome = new Failure(th);
            }
            if (outcome instanceof Failure) {
                mediaSessionController.releaseResources();
                ((EventFlow) mediaSessionController.lock).post(new ErrorEvent(((Failure) outcome).cause));
            }
            return;
        }
        Object obj3 = message.obj;
        obj3.getClass();
        PlaybackRequest playbackRequest = (PlaybackRequest) obj3;
        mediaSessionController.getClass();
        Outcome outcome;
        try {
            // primary is replaced before the write, so it refers to the new source even if
            // writeAudio fails.
            mediaSessionController.primary = new ChannelHolder(playbackRequest.source);
            ((PlaybackSink) mediaSessionController.secondary).writeAudio(playbackRequest.data);
            outcome = new Success(Unit.INSTANCE);
        } catch (Throwable th) {
            outcome = new Failure(th);
        }
        if (outcome instanceof Failure) {
            mediaSessionController.releaseResources();
            ((EventFlow) mediaSessionController.lock).post(new ErrorEvent(((Failure) outcome).cause));
        }
        if (outcome instanceof Success) {
            Unit unit = (Unit) ((Success) outcome).value;
            StateFlowRef stateFlowRef = (StateFlowRef) mediaSessionController.tertiary;
            Object obj;
            // Replaces tertiary's value with a new InProgressMark holding the current wall-clock
            // millis and nanoTime. compareAndSet retries until no concurrent update lands between
            // the read and the swap, and the old value is used only for that comparison.
            do {
                obj = stateFlowRef.getValue();
                SocketEvent socketEvent = (SocketEvent) obj;
            } while (!stateFlowRef.compareAndSet(obj, new InProgressMark(System.currentTimeMillis(), System.nanoTime())));
        }
    }
}
