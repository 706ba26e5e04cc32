/*
 * Link in a chain of video sinks. It forwards frame-render notifications to a settable listener
 * and passes flush and release down the nextSink links, both of which are set through onValue
 * messages.
 */
package unnamed;

import android.media.MediaFormat;

public final class ChainedVideoSink implements FrameMetadataListener, ValueListener {
   public FrameMetadataListener frameListener;
   public ChainedVideoSink nextSink;

   @Override
   public final void onFrameAboutToBeRendered(long timestamp, long releaseTimestamp, androidx.media3.common.b format, MediaFormat mediaFormat) {
      FrameMetadataListener listener = this.frameListener;
      if (listener != null) {
         listener.onFrameAboutToBeRendered(timestamp, releaseTimestamp, format, mediaFormat);
      }

   }

   public final void flushChain() {
      ChainedVideoSink next = this.nextSink;
      if (next != null) {
         next.flushChain();
      }

   }

   @Override
   public final void onValue(int type, Object value) {
      // Type 7 replaces the frame listener and type 8 the next sink, and a null value clears
      // either; type 10000 with a non-null value calls throwClassCast, and all other types are
      // ignored.
      if (type != 7) {
         if (type != 8) {
            if (type == 10000 && value != null) {
               CodecUtilsHandler.throwClassCast();
            }
         } else {
            this.nextSink = (ChainedVideoSink) value;
         }
      } else {
         this.frameListener = (FrameMetadataListener) value;
      }

   }

   public final void releaseChain() {
      ChainedVideoSink next = this.nextSink;
      if (next != null) {
         next.releaseChain();
      }

   }
}
