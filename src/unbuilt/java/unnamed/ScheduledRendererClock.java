/*
 * Acts as a media clock that follows either a standalone clock or one renderer's clock, and also
 * holds one delayed scheduled task; both uses share the same fields. The listener constructor
 * starts on a standalone clock with default playback parameters and sets useStandaloneClock. The
 * executor constructor stores a scheduled executor and a lock object. enableRenderer adopts one
 * renderer's clock into renderer, after which parameter calls go through it. scheduleSwitch and
 * cancelScheduled store and cancel a ScheduledFuture in that same field while holding the lock.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ScheduledRendererClock implements MediaClock {
    public final Object executor;
    public final Object standaloneClock;
    /**
     * Guards scheduling and cancellation; enableRenderer replaces it with the adopted renderer.
     */
    public Object lock;
    /**
     * When true, position and skipped-silence queries read the standalone clock and never touch
     * renderer.
     */
    public boolean useStandaloneClock;
    /**
     * Set once by cancelScheduled, so later calls skip the cancel.
     */
    public boolean cancelled;
    /**
     * Holds either the adopted renderer clock or the pending ScheduledFuture, depending on which
     * methods have been used.
     */
    public Object renderer;

    public ScheduledRendererClock(ScheduledTarget clock, ScheduledThreadPoolExecutor executor) {
        clock.getClass();
        executor.getClass();
        this.standaloneClock = clock;
        this.executor = executor;
        this.lock = new Object();
    }

    @Override // unnamed.MediaClock
    public final void setPlaybackParameters(PlaybackParameters newParameters) {
        MediaClock rendererClock = (MediaClock) this.renderer;
        if (rendererClock != null) {
            rendererClock.setPlaybackParameters(newParameters);
            // Parameters are read back from the renderer clock, so the standalone clock receives
            // the value actually in effect there.
            newParameters = ((MediaClock) this.renderer).getPlaybackParameters();
        }
        ((StandaloneClock) this.standaloneClock).setPlaybackParameters(newParameters);
    }

    @Override // unnamed.MediaClock
    public final long getPositionUs() {
        if (this.useStandaloneClock) {
            return ((StandaloneClock) this.standaloneClock).getPositionUs();
        }
        MediaClock rendererClock = (MediaClock) this.renderer;
        // Without the standalone flag a renderer clock is required; if it is null, this throws
        // NullPointerException.
        rendererClock.getClass();
        return rendererClock.getPositionUs();
    }

    @Override // unnamed.MediaClock
    public final boolean hasSkippedSilenceSinceLastCall() {
        if (this.useStandaloneClock) {
            return false;
        }
        MediaClock rendererClock = (MediaClock) this.renderer;
        rendererClock.getClass();
        return rendererClock.hasSkippedSilenceSinceLastCall();
    }

    public final void scheduleSwitch(int tracksChangedCount, long delayMs, PluginActionTask timelineChangeReason) {
        // Holding the lock keeps the stored future consistent with a concurrent cancelScheduled.
        synchronized (this.lock) {
            this.renderer = ((ScheduledThreadPoolExecutor) this.executor).schedule(new DelayedTask(this, timelineChangeReason, tracksChangedCount, delayMs), delayMs, TimeUnit.MILLISECONDS);
        }
    }

    @Override // unnamed.MediaClock
    public final PlaybackParameters getPlaybackParameters() {
        MediaClock rendererClock = (MediaClock) this.renderer;
        if (rendererClock != null) {
            return rendererClock.getPlaybackParameters();
        }
        return ((StandaloneClock) this.standaloneClock).playbackParameters;
    }

    public final void cancelScheduled() {
        synchronized (this.lock) {
            if (!this.cancelled) {
                this.cancelled = true;
                Future future = (ScheduledFuture) this.renderer;
                if (future != null) {
                    // cancel(true) allows the task to be interrupted if it is already running.
                    future.cancel(true);
                }
            }
        }
    }

    public final void enableRenderer(BaseRenderer baseRenderer) {
        try {
            MediaClock rendererClock = baseRenderer.getMediaClock();
            // A renderer without a clock, or re-enabling the clock already held, changes nothing.
            if (rendererClock != null && rendererClock != this.renderer) {
                if (this.renderer == null) {
                    this.renderer = rendererClock;
                    this.lock = baseRenderer;
                    // The adopted clock starts from the standalone clock's current parameters, so
                    // playback speed carries over.
                    PlaybackParameters playbackParameters = ((StandaloneClock) this.standaloneClock).playbackParameters;
                    ((RendererMediaClock) rendererClock).setPlaybackParameters(playbackParameters);
                } else {
                    // A second, different renderer clock is refused while one is held.
                    throw new PlaybackError(2, new IllegalStateException("Multiple renderer media clocks enabled."), 1000);
                }
            }
        } catch (Throwable thrown) {
            // Passes on any failure, including the checked PlaybackError, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }

    public ScheduledRendererClock(PlaybackParametersListener listener) {
        this.executor = listener;
        StandaloneClock clock = new StandaloneClock();
        // The standalone clock starts from the default playback parameters.
        clock.playbackParameters = PlaybackParameters.DEFAULT;
        this.standaloneClock = clock;
        this.useStandaloneClock = true;
    }
}
