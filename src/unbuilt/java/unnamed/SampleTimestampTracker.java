/*
 * Tracks one sample at a time while scanning a video stream, and writes its time, keyframe flag,
 * size and offset to a FrameExtractor. onData looks for the byte after a start code, possibly
 * across several calls, to read the coding type. onDataEnd emits metadata for start code 182 and
 * moves the sample start position forward.
 */
package unnamed;

public final class SampleTimestampTracker {
   public boolean readingSample;
   public boolean lookingForVopType;
   public boolean isKeyframe;
   public int startCodeValue;
   public int vopBytesRead;
   public long samplePosition;
   public long sampleTimeUs;
   public final FrameExtractor output;

   public SampleTimestampTracker(FrameExtractor output) {
      this.output = output;
   }

   public final void onData(byte[] data, int start, int end) {
      if (this.lookingForVopType) {
         int bytesRead = this.vopBytesRead;
         // headerOffset is where the byte after the start code falls in this chunk, and
         // vopBytesRead counts bytes seen in earlier chunks. For example, one byte seen earlier
         // puts the offset at start.
         int headerOffset = start + 1 - bytesRead;
         if (headerOffset < end) {
            // The two top bits hold the coding type; zero marks an intra-coded frame.
            this.isKeyframe = (data[headerOffset] & 0xc0) >> 6 == 0;
            this.lookingForVopType = false;
            return;
         }

         // The byte is not in this chunk yet, so the chunk's length is added and the next call's
         // offset shifts back by that amount.
         this.vopBytesRead = end - start + bytesRead;
      }
   }

   public final void onDataEnd(int offset, long position, boolean hasFormat) {
      // The value Long.MIN_VALUE + 1 in sampleTimeUs is rejected here.
      Preconditions.checkState(this.sampleTimeUs != -9223372036854775807L);
      if (this.startCodeValue == 182 && hasFormat && this.readingSample) {
         // The size spans from the previous sample position to this one, and the cast truncates,
         // so the span must fit in an int.
         int size = (int)(position - this.samplePosition);
         int flags = this.isKeyframe ? 1 : 0;
         long timeUs = this.sampleTimeUs;
         this.output.writeSampleMetadata(timeUs, flags, size, offset, null);
      }

      // Except after start code 179, the next sample's start moves to this position.
      if (this.startCodeValue != 179) {
         this.samplePosition = position;
      }
   }
}
