/*
 * Offers one audio buffer and its timestamp to the w54 sink behind the eta renderer, and records
 * in the renderer's j1 flag whether the sink took it. A pending configuration, track setup and the
 * start-time anchor are dealt with first. Then written data is counted and timestamp jumps over
 * 200 ms are absorbed into the start time I. A partly written buffer stays pending in the sink's L
 * field.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioWriteTask implements ThrowingRunnable {
    public final ByteBuffer buffer;
    public final int frameSize;
    public final long presentationTimeUs;
    public final eta sink;

    public AudioWriteTask(eta sink, ByteBuffer buffer, long presentationTimeUs, int frameSize) {
        this.sink = sink;
        this.buffer = buffer;
        this.presentationTimeUs = presentationTimeUs;
        this.frameSize = frameSize;
    }

    @Override // unnamed.ThrowingRunnable
    public final void run() throws cv0 {
        eta renderer = this.sink;
        AtomicBoolean completed = renderer.j1;
        w54 audioSink = (w54) renderer.h1;
        lg1 writeExceptionHolder = audioSink.k;
        ByteBuffer pendingBuffer = audioSink.L;
        ByteBuffer buffer = this.buffer;
        boolean handled = true;
        // ysl.h gets the condition that nothing is pending or that this buffer is the pending one,
        // so a partly written buffer must be offered again before any other.
        ysl.h(pendingBuffer == null || buffer == pendingBuffer);
        u54 pendingConfiguration = audioSink.o;
        long presentationTimeUs = this.presentationTimeUs;
        // Leaving this block means the buffer could not be handled yet.
        write:
        {
            // A pending configuration waits for audioSink.e() to return true; until then the
            // buffer is reported as not handled.
            if (pendingConfiguration != null) {
                if (!audioSink.e()) {
                    break write;
                }
                reconfigure:
                {
                    if (audioSink.t != null) {
                        hu0 currentFormat = (hu0) audioSink.p.e;
                        audioSink.g((androidx.media3.common.b) audioSink.o.d);
                        // If the pending hu0 differs from the current one, o() runs; when k() is
                        // then true the buffer is deferred, otherwise f() runs and the
                        // configuration is adopted.
                        if (!((hu0) audioSink.o.e).equals(currentFormat)) {
                            audioSink.o();
                            if (!audioSink.k()) {
                                audioSink.f();
                                break reconfigure;
                            }
                            break write;
                        }
                    }
                    audioSink.p = audioSink.o;
                    audioSink.o = null;
                    vv0 audioTrack = audioSink.t;
                    // An offloaded track whose new hu0 has k set is told its stream ended if it is
                    // playing (state 3), and it gets the new format's delay N and padding O; b0 is
                    // then set.
                    if (audioTrack != null && audioTrack.a.isOffloadedPlayback() && ((hu0) audioSink.p.e).k) {
                        vv0 offloadTrack = audioSink.t;
                        AudioTrack track = offloadTrack.a;
                        if (track.getPlayState() == 3) {
                            track.setOffloadEndOfStream();
                            yv0 positionTracker = offloadTrack.e;
                            positionTracker.A = true;
                            positionTracker.h.a.f = true;
                        }
                        vv0 paddingTrack = audioSink.t;
                        androidx.media3.common.b format = (androidx.media3.common.b) audioSink.p.c;
                        int encoderDelay = format.N;
                        int encoderPadding = format.O;
                        paddingTrack.a.setOffloadDelayPadding(encoderDelay, encoderPadding);
                        audioSink.b0 = true;
                    }
                }
                audioSink.a(presentationTimeUs);
            }
            // When m() is false the track is set up by l(), and a false result defers the buffer.
            // A cv0 with a set is rethrown, and any other cv0 is kept in writeExceptionHolder.
            if (!audioSink.m()) {
                try {
                    if (!audioSink.l()) {
                        break write;
                    }
                } catch (cv0 e) {
                    if (e.a) {
                        throw e;
                    }
                    writeExceptionHolder.k(e);
                    break write;
                }
            }
            // With the track usable, the stored error is cleared and both times reset to
            // Long.MIN_VALUE + 1, media3's unset time.
            writeExceptionHolder.c = null;
            writeExceptionHolder.a = -9223372036854775807L;
            writeExceptionHolder.b = -9223372036854775807L;
            if (audioSink.H) {
                audioSink.I = Math.max(0L, presentationTimeUs);
                audioSink.G = false;
                audioSink.H = false;
                if (audioSink.v()) {
                    audioSink.s();
                }
                audioSink.a(presentationTimeUs);
                if (audioSink.R) {
                    audioSink.n();
                }
            }
            if (audioSink.L == null) {
                ysl.h(buffer.order() == ByteOrder.LITTLE_ENDIAN);
                // An empty buffer, or a compressed one whose frame count D stays 0 after w54.i, is
                // reported as handled without any write.
                if (!buffer.hasRemaining() || !audioSink.p.d() && audioSink.D == 0
                        && (audioSink.D = w54.i(((hu0) audioSink.p.e).a, buffer)) == 0) {
                    completed.set(handled);
                    return;
                }
                if (audioSink.v != null) {
                    if (!audioSink.e()) {
                        break write;
                    }
                    audioSink.a(presentationTimeUs);
                    audioSink.v = null;
                }
                long startMediaTimeUs = audioSink.I;
                u54 configuration = audioSink.p;
                // Written frames are the PCM bytes z divided by p.a, or the compressed frames A,
                // less d.o; sei.J turns them into time using the format's L.
                long writtenFrames = (configuration.d() ? audioSink.z / audioSink.p.a : audioSink.A) - audioSink.d.o;
                long expectedPresentationTimeUs = sei.J(((androidx.media3.common.b) configuration.c).L, writtenFrames) + startMediaTimeUs;
                // Example: an expected 1,000,000 us against an actual 1,250,000 us is 250,000
                // apart, over the 200,000 limit, so the listener is told once and G is set.
                if (!audioSink.G && Math.abs(expectedPresentationTimeUs - presentationTimeUs) > 200000L) {
                    vij listener = audioSink.n;
                    if (listener != null) {
                        listener.k(new ag0(l5f.v(expectedPresentationTimeUs, "Unexpected audio track timestamp discontinuity: expected ", ", got ")
                                .append(presentationTimeUs).toString(), (byte) 1));
                    }
                    audioSink.G = true;
                }
                if (audioSink.G) {
                    if (!audioSink.e()) {
                        break write;
                    }
                    long adjustmentUs = presentationTimeUs - expectedPresentationTimeUs;
                    audioSink.I += adjustmentUs;
                    audioSink.G = false;
                    audioSink.a(presentationTimeUs);
                    vij listener = audioSink.n;
                    if (listener != null && adjustmentUs != 0L) {
                        ((eta) listener.b_2).p1 = true;
                    }
                }
                boolean isPcm = audioSink.p.d();
                int frameSize = this.frameSize;
                if (isPcm) {
                    // PCM data adds its bytes to z; compressed data adds D times the frame size to
                    // A.
                    audioSink.z += (long) buffer.remaining();
                } else {
                    long submittedFrames = audioSink.A;
                    audioSink.A = (long) audioSink.D * frameSize + submittedFrames;
                }
                audioSink.L = buffer;
                audioSink.M = frameSize;
                audioSink.E = buffer.remaining();
                audioSink.F = 0L;
            }
            audioSink.p(presentationTimeUs);
            // After p() runs, a drained buffer is released and reported as handled.
            if (!audioSink.L.hasRemaining()) {
                audioSink.L = null;
                audioSink.M = 0;
                completed.set(handled);
                return;
            }
            vv0 outputTrack = audioSink.t;
            yv0 tracker = outputTrack.e;
            long pendingFrames = outputTrack.b();
            long stallStartMs = tracker.v;
            // If a stall start v is set, frames are still pending and 200 ms or more have passed,
            // the code logs, resets through f() and counts the buffer as handled.
            if (stallStartMs != -9223372036854775807L && pendingFrames > 0L) {
                tracker.b.getClass();
                if (SystemClock.elapsedRealtime() - stallStartMs >= 200L) {
                    i7k.l("DefaultAudioSink", "Resetting stalled audio output");
                    audioSink.f();
                    completed.set(handled);
                    return;
                }
            }
        }
        // Every break out of the write block lands here and reports the buffer as not handled.
        handled = false;
        completed.set(handled);
    }
}
