/*
 * Reads samples for one track out of a shared TrackOutputBase, always through its trackQueues
 * entry at trackIndex. isReady, skipTo and readData first check suppressRead. skipTo and readData
 * then let the owner announce format changes, move the queue's readPosition under the queue's
 * lock, and ask the owner to start a deferred retry when nothing was taken. maybeThrowError
 * surfaces DRM and loading errors.
 */
package unnamed;

import java.io.IOException;

public final class SampleStream implements SampleReader {
    public final TrackOutputBase sampleQueues;
    public final int trackIndex;
    public final boolean formatRequired;

    public SampleStream(TrackOutputBase trackOutputBase, int i, boolean z) {
        this.sampleQueues = trackOutputBase;
        this.trackIndex = i;
        this.formatRequired = z;
    }

    @Override
    public final boolean isReady() {
        TrackOutputBase sampleQueues = this.sampleQueues;
        // Not ready while reads are suppressed; otherwise the queue decides, given whether loading
        // has finished.
        return !sampleQueues.suppressRead() && sampleQueues.trackQueues[this.trackIndex].isReady(sampleQueues.loadingFinished);
    }

    @Override
    public final void maybeThrowError() {
        try {
            TrackOutputBase sampleQueues = this.sampleQueues;
            TrackSampleQueue sampleQueue = sampleQueues.trackQueues[this.trackIndex];
            DrmSessionHandle drmSession = sampleQueue.currentDrmSession;
            // A DRM session whose getSchemaVersion() returns 1 has its delegate error thrown
            // before any loading error.
            if (drmSession != null && drmSession.getSchemaVersion() == 1) {
                DrmSessionError error = sampleQueue.currentDrmSession.getDelegate();
                error.getClass();
                throw error;
            }
            LoaderState loader = sampleQueues.loader;
            int minRetryCount = sampleQueues.loadErrorHandlingPolicy.getMinimumLoadableRetryCount(sampleQueues.dataType);
            IOException fatalError = (IOException) loader.fatalError;
            if (fatalError != null) {
                throw fatalError;
            }
            LoadTask currentTask = (LoadTask) loader.currentTask;
            if (currentTask != null) {
                // Integer.MIN_VALUE from the policy selects the task's own default count. The task
                // error is thrown only once errorCount exceeds that count; with a count of 3, that
                // is the fourth error.
                int retryCount = minRetryCount == Integer.MIN_VALUE ? currentTask.defaultMinRetryCount : minRetryCount;
                IOException currentError = currentTask.currentError;
                if (currentError != null && currentTask.errorCount > retryCount) {
                    throw currentError;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable unchanged, so callers see the IOException
            // itself; the outer throw only ends control flow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final int getSupportedCount() {
        return this.formatRequired ? 4 : 0;
    }

    /**
     * Skips queued samples up to time j and returns how many were skipped. It returns 0 when reads
     * are suppressed or no sample qualifies.
     */
    @Override
    public final int skipTo(long j) {
        TrackOutputBase sampleQueues1 = this.sampleQueues;
        int trackIndex = this.trackIndex;
        if (sampleQueues1.suppressRead()) {
            return 0;
        }
        sampleQueues1.maybeNotifyDownstreamFormat(trackIndex);
        TrackSampleQueue sampleQueue = sampleQueues1.trackQueues[trackIndex];
        boolean loadingFinished = sampleQueues1.loadingFinished;
        int skipToIndex;
        skip:
        {
            synchronized (sampleQueue) {
                int relativeReadIndex = sampleQueue.getRelativeIndex(sampleQueue.readPosition);
                int readPosition = sampleQueue.readPosition;
                int length = sampleQueue.length;
                // Needs an unread sample at or before j. If j is past every queued sample and
                // loading has finished, all unread samples are skipped: readPosition 2 with length
                // 5 skips 3.
                if (readPosition != length && j >= sampleQueue.timesUs[relativeReadIndex]) {
                    if (j > sampleQueue.largestQueuedTimestampUs && loadingFinished) {
                        skipToIndex = length - readPosition;
                        break skip;
                    }
                    // A -1 from findSampleBefore means no sample fits, giving 0.
                    skipToIndex = sampleQueue.findSampleBefore(relativeReadIndex, length - readPosition, j, true);
                    if (skipToIndex != -1) {
                        break skip;
                    }
                }
            }
            skipToIndex = 0;
        }
        synchronized (sampleQueue) {
            Checks.checkArgument(skipToIndex >= 0 && sampleQueue.readPosition + skipToIndex <= sampleQueue.length);
            sampleQueue.readPosition += skipToIndex;
        }
        if (skipToIndex == 0) {
            sampleQueues1.maybeStartDeferredRetry(trackIndex);
        }
        return skipToIndex;
    }

    /**
     * Fills decoderInputBuffer with the next sample, or schoolData with a format. It returns -4
     * after a sample or end marker, -5 after onFormatResult, and -3 when nothing can be read. Flag
     * 2 in i asks for the format only, flag 1 reads without consuming, and flag 4 skips copying
     * sample data.
     */
    @Override
    public final int readData(FormatHolder schoolData, DecoderInputBuffer decoderInputBuffer, int i) {
        TrackOutputBase sampleQueues = this.sampleQueues;
        int trackIndex = this.trackIndex;
        if (sampleQueues.suppressRead()) {
            return -3;
        }
        sampleQueues.maybeNotifyDownstreamFormat(trackIndex);
        TrackSampleQueue sampleQueue = sampleQueues.trackQueues[trackIndex];
        boolean loadingFinished = sampleQueues.loadingFinished;
        sampleQueue.getClass();
        boolean readFormatOnly = (i & 2) != 0;
        SampleExtras extrasHolder = sampleQueue.extrasHolder;
        int result;
        read:
        {
            synchronized (sampleQueue) {
                decoderInputBuffer.waitingForKeys = false;
                int absoluteFirstIndex = sampleQueue.absoluteFirstIndex;
                int readPosition = sampleQueue.readPosition;
                // The relative read position plus absoluteFirstIndex puts the read index on the
                // same scale as endIndex and pendingEndIndex, where -1 means unset.
                int absoluteReadIndex = absoluteFirstIndex + readPosition;
                int endIndex = sampleQueue.endIndex;
                boolean endReached = endIndex != -1 && absoluteReadIndex >= endIndex;
                if (readPosition != sampleQueue.length) {
                    boolean pendingEndReached = endIndex == -1 && sampleQueue.pendingEndIndex != -1 && absoluteReadIndex >= sampleQueue.pendingEndIndex;
                    if (!pendingEndReached && !endReached) {
                        androidx.media3.common.b firstBufferedFormat = ((MediaTrackPair) sampleQueue.sharedSampleData.get(absoluteReadIndex)).mediaItem;
                        // A sample is handed out only when its format already equals
                        // downstreamFormat and no format-only read was asked. Otherwise its format
                        // is reported first, returning -5.
                        if (!readFormatOnly && firstBufferedFormat == sampleQueue.downstreamFormat) {
                            int relativeReadIndex1 = sampleQueue.getRelativeIndex(sampleQueue.readPosition);
                            if (!sampleQueue.mayReadSample(relativeReadIndex1)) {
                                decoderInputBuffer.waitingForKeys = true;
                                result = -3;
                                break read;
                            }
                            decoderInputBuffer.flags = sampleQueue.flags[relativeReadIndex1];
                            // The extra flag goes only on the final queued sample, and only when
                            // loading has finished or the last sample is queued.
                            if (sampleQueue.readPosition == sampleQueue.length - 1 && (loadingFinished || sampleQueue.isLastSampleQueued)) {
                                decoderInputBuffer.addFlag(536870912);
                            }
                            decoderInputBuffer.timeUs = sampleQueue.timesUs[relativeReadIndex1];
                            // Size, offset and crypto data go into extrasHolder for the data copy
                            // done after the lock is released.
                            extrasHolder.size = sampleQueue.sizes[relativeReadIndex1];
                            extrasHolder.offset = sampleQueue.offsets[relativeReadIndex1];
                            extrasHolder.cryptoData = sampleQueue.cryptoDatas[relativeReadIndex1];
                            result = -4;
                            break read;
                        }
                        sampleQueue.onFormatResult(firstBufferedFormat, schoolData);
                        result = -5;
                        break read;
                    }
                }
                // With no readable sample, a finished or ended queue yields flags 4 and time
                // Long.MIN_VALUE instead of waiting.
                if (loadingFinished || sampleQueue.isLastSampleQueued || endReached) {
                    decoderInputBuffer.flags = 4;
                    decoderInputBuffer.timeUs = Long.MIN_VALUE;
                    result = -4;
                    break read;
                }
                androidx.media3.common.b pendingOnlyFormat = sampleQueue.upstreamFormat;
                // With no sample, a format is reported only if the upstream one differs from the
                // downstream one, or if the read is format-only.
                if (pendingOnlyFormat == null || !readFormatOnly && pendingOnlyFormat == sampleQueue.downstreamFormat) {
                    result = -3;
                    break read;
                }
                sampleQueue.onFormatResult(pendingOnlyFormat, schoolData);
                result = -5;
            }
        }
        // Runs only for a real sample. A buffer left with flag 4 by the end branch skips copying
        // and keeps readPosition.
        if (result == -4 && !decoderInputBuffer.getFlag(4)) {
            boolean doNotFillCryptoInfoA = (i & 1) != 0;
            if ((4 & i) == 0) {
                SampleDataStore _spanConsumer = sampleQueue.sampleDataQueue;
                // A read with flag 1 keeps readAllocationNode where it was, so the same data can
                // be read again.
                if (doNotFillCryptoInfoA) {
                    SampleDataStore.readSampleData(_spanConsumer.readAllocationNode, decoderInputBuffer, extrasHolder, _spanConsumer.scratch);
                } else {
                    _spanConsumer.readAllocationNode = SampleDataStore.readSampleData(_spanConsumer.readAllocationNode, decoderInputBuffer, extrasHolder, _spanConsumer.scratch);
                }
            }
            if (!doNotFillCryptoInfoA) {
                sampleQueue.readPosition++;
            }
        }
        if (result == -3) {
            sampleQueues.maybeStartDeferredRetry(trackIndex);
        }
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
