/*
 * Stands in for a MediaPeriod that is only built later, by createPeriod, and forwards player calls
 * to it once it exists. prepare stores the callback and prepares the inner period if it is already
 * there; otherwise createPeriod prepares the new period as soon as it builds it, so the two calls
 * work in either order. The start position in both paths is pendingSeekUs when set, else timeUs.
 * The inner period reports back through onPrepared and onContinueLoadingRequested, which relay to
 * the stored callback with this wrapper as the source. isLoading, continueLoading,
 * reevaluateBuffer, maybeThrowPrepareError and prepare check for a missing inner period, while the
 * other forwarding methods dereference it directly.
 */
package unnamed;

public final class DeferredMediaPeriod implements MediaPeriod, MediaPeriodCallback {
   public final MediaPeriodId mediaSourceId;
   public final EventHub allocator;
   public final long timeUs;
   public MediaSource mediaSource;
   public MediaPeriod mediaPeriod;
   public MediaPeriodCallback callback;
   /**
    * -9223372036854775807 here means no pending seek; any other value overrides timeUs in prepare,
    * createPeriod and a matching selectTracks call.
    */
   public long pendingSeekUs;
   /**
    * Set by maybeThrowPrepareError, so that a period created afterwards gets
    * maybeThrowPrepareError called on it right away in createPeriod.
    */
   public boolean released;

   public DeferredMediaPeriod(MediaPeriodId mediaSourceId, EventHub allocator, long timeUs) {
      super();
      this.mediaSourceId = mediaSourceId;
      this.allocator = allocator;
      this.timeUs = timeUs;
      this.pendingSeekUs = -9223372036854775807L;
   }

   @Override
   public void onPrepared(MediaPeriod period) {
      // callback is only assigned in prepare, so relaying needs prepare to have run first; the
      // wrapper, not the inner period, is what the listener sees.
      MediaPeriodCallback callback = this.callback;
      String text = PercentFormat.TEXT;
      callback.onPrepared(this);
   }

   @Override
   public boolean isLoading() {
      // With no inner period yet, this reports false instead of failing.
      SequenceableLoader loader = this.mediaPeriod;
      return loader != null ? loader.isLoading() : false;
   }

   @Override
   public long selectTracks(TrackSelection[] selections, boolean[] retainFlags, SampleReader[] readers, boolean[] resetFlags, long positionUs) {
      // Example: with timeUs 0 and pendingSeekUs 5000000, a call at position 0 selects at 5000000,
      // while a call at 1000 keeps 1000.
      if (this.pendingSeekUs != -9223372036854775807L && positionUs == this.timeUs) {
         positionUs = this.pendingSeekUs;
      }

      // Cleared in every case, so a pending seek is applied by at most the first selectTracks
      // call.
      this.pendingSeekUs = -9223372036854775807L;
      MediaPeriod period = this.mediaPeriod;
      String text = PercentFormat.TEXT;
      return period.selectTracks(selections, retainFlags, readers, resetFlags, positionUs);
   }

   @Override
   public void maybeThrowPrepareError() {
      this.released = true;
      MediaPeriod period = this.mediaPeriod;
      if (period != null) {
         period.maybeThrowPrepareError();
      }
   }

   @Override
   public long getBufferedPositionUs() {
      SequenceableLoader loader = this.mediaPeriod;
      String text = PercentFormat.TEXT;
      return loader.getBufferedPositionUs();
   }

   @Override
   public long getAdjustedSeekPositionUs(long positionUs, SeekParameters parameters) {
      MediaPeriod period = this.mediaPeriod;
      String text = PercentFormat.TEXT;
      return period.getAdjustedSeekPositionUs(positionUs, parameters);
   }

   @Override
   public void reevaluateBuffer() {
      // Before createPeriod, the call goes to mediaSource.i() when a source is set; with neither a
      // period nor a source, nothing happens.
      MediaPeriod period = this.mediaPeriod;
      if (period != null) {
         period.reevaluateBuffer();
      } else {
         MediaSource source = this.mediaSource;
         if (source != null) {
            source.i();
         }
      }

   }

   @Override
   public long seekToUs(long positionUs) {
      MediaPeriod period = this.mediaPeriod;
      String text = PercentFormat.TEXT;
      return period.seekToUs(positionUs);
   }

   @Override
   public void discardBuffer(long positionUs) {
      MediaPeriod period = this.mediaPeriod;
      String text = PercentFormat.TEXT;
      period.discardBuffer(positionUs);
   }

   @Override
   public void onContinueLoadingRequested(SequenceableLoader loader) {
      MediaPeriodCallback callback = this.callback;
      String text = PercentFormat.TEXT;
      callback.onContinueLoadingRequested(this);
   }

   @Override
   public long readDiscontinuity() {
      MediaPeriod period = this.mediaPeriod;
      String text = PercentFormat.TEXT;
      return period.readDiscontinuity();
   }

   @Override
   public void prepare(MediaPeriodCallback callback, long positionUs) {
      this.callback = callback;
      MediaPeriod period = this.mediaPeriod;
      // Without an inner period, only the callback is stored; createPeriod sees it and prepares
      // the period later.
      if (period != null) {
         long pendingUs = this.pendingSeekUs;
         if (pendingUs != -9223372036854775807L) {
            positionUs = pendingUs;
         } else {
            positionUs = this.timeUs;
         }

         period.prepare(this, positionUs);
      }
   }

   @Override
   public TrackGroups getTrackGroups() {
      MediaPeriod period = this.mediaPeriod;
      String text = PercentFormat.TEXT;
      return period.getTrackGroups();
   }

   @Override
   public boolean continueLoading(LoadParameters parameters) {
      SequenceableLoader loader = this.mediaPeriod;
      return loader != null ? loader.continueLoading(parameters) : false;
   }

   public void createPeriod(MediaPeriodId id) {
      long positionUs = this.pendingSeekUs;
      if (positionUs == -9223372036854775807L) {
         positionUs = this.timeUs;
      }

      MediaSource source = this.mediaSource;
      // mediaSource must be assigned before this call. The new period receives the allocator and
      // the same start position that prepare would use.
      MediaPeriod period = source.createPeriod(id, this.allocator, positionUs);
      this.mediaPeriod = period;
      if (this.released) {
         period.maybeThrowPrepareError();
      }

      MediaPeriodCallback callback = this.callback;
      // A non-null callback means prepare already ran, so the fresh period is prepared immediately
      // with this wrapper as its callback.
      if (callback != null) {
         period.prepare(this, positionUs);
      }

   }

   @Override
   public long getNextLoadPositionUs() {
      SequenceableLoader loader = this.mediaPeriod;
      String text = PercentFormat.TEXT;
      return loader.getNextLoadPositionUs();
   }

   @Override
   public void setNextLoadPositionUs(long positionUs) {
      SequenceableLoader loader = this.mediaPeriod;
      String text = PercentFormat.TEXT;
      loader.setNextLoadPositionUs(positionUs);
   }
}
