/*
 * Drives video output from a queue of pending presentation timestamps. For the frame at the head
 * of the queue, it asks the renderer sink what to do, then renders, drops, retries or stops. Each
 * frame that leaves the queue also takes one PendingBuffer from the sink state, so the queue and
 * pendingBuffers must stay in step. Stream offset and video size changes are looked up by
 * timestamp in the two CodedSizes tables and applied as frames pass. Listener callbacks run on the
 * sink state's executor.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

public final class VideoFrameRenderer {
    public final DurationPair bufferInfo;
    public long lastOutputTimeUs;
    public long lastRenderedTimeUs;
    public long lastTimestampUs;
    public final RequestContext sinkHolder;
    public final CodedSizes streamOffsets;
    public final CodedSizes videoSizes;
    public long pendingStartUs;
    public final FrameRateEstimator frameRateEstimator;
    public final RendererSink renderer;
    public final FrameQueue timestamps;
    public final SpeedEstimator speedEstimator;
    public FrameSize videoSize;

    public VideoFrameRenderer(RequestContext holder, RendererSink renderer, SpeedEstimator speedEstimator, FrameRateEstimator frameRateEstimator) {
        this.sinkHolder = holder;
        this.renderer = renderer;
        this.speedEstimator = speedEstimator;
        this.frameRateEstimator = frameRateEstimator;
        this.bufferInfo = new DurationPair((byte) 4);
        this.videoSizes = new CodedSizes();
        this.streamOffsets = new CodedSizes();
        FrameQueue queue = new FrameQueue();
        // An empty queue: nothing at the head, tail before slot 0, and a 16-slot array whose mask
        // 15 is its length minus one.
        queue.head = 0;
        queue.tail = -1;
        queue.size = 0;
        queue.elements = new long[16];
        queue.capacityMask = 15;
        this.timestamps = queue;
        // -9223372036854775807 is Long.MIN_VALUE + 1, used here as the unset time for the pending
        // start and both last-time fields.
        this.pendingStartUs = -9223372036854775807L;
        this.videoSize = FrameSize.UNKNOWN;
        this.lastOutputTimeUs = -9223372036854775807L;
        this.lastRenderedTimeUs = -9223372036854775807L;
    }

    /**
     * Works until the queue is empty, the sink answers 5, or it gives an unknown action.
     * positionUs and elapsedRealtimeUs go unchanged to computeFrameAction for every frame.
     */
    public final void renderFrames(long positionUs, long elapsedRealtimeUs) {
        RequestContext holder = this.sinkHolder;
        SinkState sinkState = (SinkState) holder.state;
        while (true) {
            FrameQueue queue = this.timestamps;
            int size = queue.size;
            if (size == 0) {
                return;
            }
            // Empty-queue guard of the inlined peek; never reached after the check above.
            if (size == 0) {
                com.adjust.sdk.sig.v3.a();
                return;
            }
            // Peeks at the head timestamp without removing it, so a retry or early return leaves
            // the frame queued.
            long presentationTimeUs = ((long[]) queue.elements)[queue.head];
            Long newStreamOffsetUs = (Long) this.streamOffsets.pollFloor(presentationTimeUs);
            RendererSink renderer = this.renderer;
            // A stream offset is applied only when it differs from the current one, and each
            // change lowers the renderer's frame state to 2.
            if (newStreamOffsetUs != null && newStreamOffsetUs.longValue() != this.lastTimestampUs) {
                this.lastTimestampUs = newStreamOffsetUs;
                renderer.lowerFrameState(2);
            }
            // The estimator works in nanoseconds: 33366 µs becomes 33366000 ns.
            long presentationTimeNs = 1000L * presentationTimeUs;
            FrameRateEstimator estimator = this.frameRateEstimator;
            estimator.onNextFrame(presentationTimeNs);
            long streamOffsetUs = this.lastTimestampUs;
            long average = estimator.getAverageDuration();
            long candidateDuration = estimator.candidateDuration;
            DurationPair bufferInfo = this.bufferInfo;
            int action = this.renderer.computeFrameAction(presentationTimeUs, positionUs, elapsedRealtimeUs, streamOffsetUs, false, false, average, candidateDuration, bufferInfo);
            // Actions 4 and 5 leave the frame queued and are not recorded. All other actions give
            // the speed estimator the timestamp and the bufferInfo.first value that
            // computeFrameAction filled in.
            if (action != 5 && action != 4) {
                this.speedEstimator.record(presentationTimeUs, bufferInfo.first);
            }
            boolean firstFrameChanged = true;
            // Actions 0 and 1 render, 2 and 3 drop, 4 retries the same head frame, and 5 ends this
            // call. Any other value is reported through StateErrors and also ends the call.
            if (action != 0 && action != 1) {
                if (action != 2 && action != 3) {
                    if (action != 4) {
                        if (action == 5) {
                            return;
                        }
                        StateErrors.unexpected(String.valueOf(action));
                        return;
                    }
                    this.lastOutputTimeUs = presentationTimeUs;
                    continue;
                }
                this.lastOutputTimeUs = presentationTimeUs;
                // Dropping pops the timestamp and removes its PendingBuffer together.
                // releaseOutputBuffer with only an index returns the buffer to the codec without
                // rendering it, and the counters record one more dropped buffer.
                queue.pop();
                sinkState.listenerExecutor.execute(new RenderCallbackRunnable(holder, (byte) 1));
                PendingBuffer pendingBuffer2 = (PendingBuffer) sinkState.pendingBuffers.remove();
                CameraController2 cameraController2 = pendingBuffer2.videoRenderer;
                Context2 context2 = pendingBuffer2.codec;
                int i = pendingBuffer2.index;
                Trace.beginSection("dropVideoBuffer");
                context2.releaseOutputBuffer(i);
                Trace.endSection();
                cameraController2.updateDroppedBufferCounters(0, 1);
                continue;
            }
            this.lastOutputTimeUs = presentationTimeUs;
            boolean renderNow = action == 0;
            long qTimestamp = queue.pop();
            // The size is looked up with the popped timestamp. UNKNOWN or an unchanged size leaves
            // the output format as it is.
            FrameSize videoSize = (FrameSize) this.videoSizes.pollFloor(qTimestamp);
            if (videoSize != null && !videoSize.equals(FrameSize.UNKNOWN) && !videoSize.equals(this.videoSize)) {
                this.videoSize = videoSize;
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.width = videoSize.width;
                formatBuilder.height = videoSize.height;
                formatBuilder.sampleMimeType = MimeTypeUtil.normalize("video/raw");
                holder.outputFormat = new androidx.media3.common.Format(formatBuilder);
                sinkState.listenerExecutor.execute(new VideoSizeRunnable(holder, videoSize, (byte) 26));
            }
            // Action 0 releases at the current System.nanoTime; action 1 uses the release time
            // that computeFrameAction put in bufferInfo.second.
            long releaseTimeNs = renderNow ? System.nanoTime() : bufferInfo.second;
            // The first-frame callback fires only on the change into state 3, not for frames
            // rendered while already in that state.
            if (renderer.frameState == 3) {
                firstFrameChanged = false;
            }
            renderer.frameState = 3;
            // Null check on the clock before the render time is stamped.
            renderer.clock.getClass();
            renderer.lastRenderRealtimeUs = PercentFormat.msToUs(SystemClock.elapsedRealtime());
            if (firstFrameChanged && sinkState.listener != null) {
                sinkState.listenerExecutor.execute(new RenderCallbackRunnable(holder, (byte) 0));
            }
            androidx.media3.common.Format format = (androidx.media3.common.Format) holder.outputFormat;
            // Until a size change has built a format, the metadata listener gets an empty Format
            // from default builder values.
            if (format == null) {
                FormatBuilder formatBuilder2 = new FormatBuilder();
                format = new androidx.media3.common.Format(formatBuilder2);
            }
            sinkState.frameMetadataListener.onFrameAboutToRender(qTimestamp, releaseTimeNs, format, null);
            // Taken after the metadata callback, so the listener hears about the frame before its
            // buffer is rendered at releaseTimeNs.
            PendingBuffer pendingBuffer = (PendingBuffer) sinkState.pendingBuffers.remove();
            pendingBuffer.videoRenderer.renderOutputBuffer(pendingBuffer.codec, pendingBuffer.index, releaseTimeNs);
        }
    }
}
