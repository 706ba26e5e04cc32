/*
 * Decodes one video onto a Surface. The constructor opens the extractor, chooses a format through
 * TrackSelector.selectTrack with the "video/" prefix and creates a decoder for its MIME type. A
 * failure there leaves an empty format or a null decoder instead of throwing. decodeFrom
 * configures and starts that decoder, reports the format, seeks, and polls until the decoder emits
 * its end-of-stream buffer or stopped is set. In that loop, extractor samples go in and decoded
 * buffers are rendered to the surface.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.salo.YopeApplication;

import java.nio.ByteBuffer;

/** Manages the MediaExtractor and MediaCodec that decode a single video onto an output surface. */
public final class VideoFrameDecoder {
  public final @NonNull MediaExtractor extractor;
  public final @Nullable MediaCodec decoder;
  public final @NonNull MediaCodec.BufferInfo bufferInfo;
  public final @NonNull MediaFormat format;
  public final @NonNull Surface outputSurface;
  public final @NonNull FrameCallback onFrameRendered;
  public final @NonNull FormatCallback onFormatReady;
  /**
   * Volatile, so a write from another thread is seen on the loop's next check. Once set, it ends
   * decodeFrom and stops further frames from being rendered.
   */
  public volatile boolean stopped = false;

  public VideoFrameDecoder(
      @NonNull YopeApplication context,
      @NonNull Uri videoUri,
      @NonNull Surface outputSurface,
      @NonNull FrameCallback onFrameRendered,
      @NonNull FormatCallback onFormatReady) {

    this.outputSurface = outputSurface;
    this.onFrameRendered = onFrameRendered;
    this.onFormatReady = onFormatReady;
    this.extractor = new MediaExtractor();

    // A video track that cannot be read leaves an empty format behind.
    MediaFormat trackFormat;
    try {
      extractor.setDataSource(context, videoUri, null);
      trackFormat = TrackSelector.selectTrack(extractor, "video/");
      // Requesting the surface colour format matches the decoder's output going to a Surface
      // rather than to byte buffers.
      trackFormat.setInteger(
          MediaFormat.KEY_COLOR_FORMAT,
          MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
    } catch (Throwable e) {
      trackFormat = new MediaFormat();
    }
    this.format = trackFormat;

    // A decoder that cannot be created leaves no decoder behind.
    MediaCodec codec;
    try {
      String mime = format.getString(MediaFormat.KEY_MIME);
      // A missing MIME type becomes an empty string; any exception from creation is caught below
      // and leaves the decoder null.
      codec = MediaCodec.createDecoderByType(mime == null ? "" : mime);
    } catch (Throwable e) {
      codec = null;
    }
    this.decoder = codec;

    this.bufferInfo = new MediaCodec.BufferInfo();
  }

  public final void decodeFrom(long timeUs) {
    final var decoder = this.decoder;
    // Without a decoder, the method reports through Requirements.fail and returns without touching
    // the extractor.
    if (decoder == null) {
      Requirements.fail("Failed requirement.");
      return;
    }

    // configure and start must come before any dequeue. Passing the Surface makes frames render
    // there when they are released with render set to true.
    decoder.configure(format, outputSurface, null, 0);
    decoder.start();

    onFormatReady.invoke(new VideoFormat(format));

    // SEEK_TO_PREVIOUS_SYNC lands on the sync frame at or before timeUs, so decoding starts at a
    // frame that needs no earlier ones.
    extractor.seekTo(timeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

    boolean inputEOS = false;
    boolean outputEOS = false;

    while (!outputEOS && !stopped) {
      // Set true on each pass and cleared at the bottom, unless this pass dequeued an output
      // buffer flagged end of stream. The loop therefore ends only on that flag or on stopped.
      outputEOS = true;

      if (!inputEOS) {
        // A timeout of 0 keeps this non-blocking; a negative id means no input buffer is free yet,
        // and the pass moves on to output.
        Integer inputBufferId = decoder.dequeueInputBuffer(0);
        if (inputBufferId != null && inputBufferId >= 0) {
          ByteBuffer inputBuffer = decoder.getInputBuffer(inputBufferId);
          if (inputBuffer != null) {
            int sampleSize = extractor.readSampleData(inputBuffer, 0);
            // A negative size means no samples remain. An empty buffer flagged END_OF_STREAM lets
            // the decoder drain, and inputEOS stops further feeding.
            if (sampleSize < 0) {
              decoder.queueInputBuffer(
                  inputBufferId, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
              inputEOS = true;
            } else {
              // The sample's time is read before advance moves the extractor on; in the other
              // order the buffer would carry the next sample's timestamp.
              decoder.queueInputBuffer(
                  inputBufferId, 0, sampleSize, extractor.getSampleTime(), 0);
              extractor.advance();
            }
          }
        }
      }

      // Non-blocking; negative ids such as try-again or format-changed are ignored, and the loop
      // polls again.
      int outputBufferId = decoder.dequeueOutputBuffer(bufferInfo, 0);
      if (outputBufferId >= 0) {
        if (bufferInfo.size > 0) {
          // The callback runs for every output buffer that holds data, before that buffer is
          // released.
          onFrameRendered.invoke();
          // Renders only while not stopped. Each dequeued buffer is released either way, so output
          // buffers go back to the decoder.
          decoder.releaseOutputBuffer(outputBufferId, !stopped);
        } else {
          decoder.releaseOutputBuffer(outputBufferId, false);
        }
      }
      // Skipping the reset below leaves outputEOS true, so the loop ends after the end-of-stream
      // buffer is released.
      if (outputBufferId >= 0 && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
        continue;
      }
      outputEOS = false;
    }
  }
}
