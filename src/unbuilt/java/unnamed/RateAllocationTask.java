/*
 * Callable that, when run, applies a bitrate allocation and framerate to a wrapper's encoder and
 * returns the encoder's result. Because it is a Callable, the call can be handed to an executor
 * and its result read from a future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import realtimekit.org.webrtc.VideoEncoder;

public final class RateAllocationTask implements Callable {
    public final EncoderWrapper wrapper;
    public final VideoEncoder.BitrateAllocation allocation;
    public final int framerate;

    public RateAllocationTask(EncoderWrapper wrapper, VideoEncoder.BitrateAllocation allocation, int framerate) {
        this.wrapper = wrapper;
        this.allocation = allocation;
        this.framerate = framerate;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        int framerate = this.framerate;
        return this.wrapper.encoder.setRateAllocation(this.allocation, framerate);
    }
}
