/*
 * Transcodes media by feeding one or two encoders into a shared TrackMuxer. An EglFrameRecorder
 * always handles the source path, and an AudioLoader is added when a callback Uri is given. Both
 * encoders register formats through this object's addTrack and hand encoded buffers to the muxer's
 * process. transcode runs the primary track on the calling thread and the secondary one on a
 * single-thread executor, checks the results in order, calls muxer.e, and then rethrows the first
 * failure.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class MediaTranscoder {

  public final TrackMuxer muxer;

  public final EglFrameRecorder primaryTrack;

  public final AudioLoader secondaryTrack;

  public final CountDownLatch latch;

  public MediaTranscoder(
      String sourcePath,
      Account2 account,
      List tracks,
      Uri callback,
      File trackFactory,
      Dimensions sampler,
      ExceptionMapper exceptionMapper) {
    // Each getClass() call makes a null argument fail at once with NullPointerException.
    // sourcePath and callback are not checked, and callback may be null.
    account.getClass();
    tracks.getClass();
    trackFactory.getClass();
    sampler.getClass();
    exceptionMapper.getClass();

    muxer = new TrackMuxer(trackFactory);

    // The count equals the number of tracks built below: 1 with only the primary track, 2 when a
    // callback also adds a secondary track.
    int latchCount = (callback == null) ? 1 : 2;
    latch = new CountDownLatch(latchCount);

    // Bound references to addTrack on this object and to process on the muxer are handed to the
    // encoder, so its tracks and buffers reach the shared muxer.
    OpcodeDispatchFunction addTrack = new OpcodeDispatchFunction(
        1, this, MediaTranscoder.class, "addTrack", "addTrack(Landroid/media/MediaFormat;)I", 0, (byte) 1);

    Callback3 process = new Callback3(3,
        muxer, TrackMuxer.class, "process", "process(ILjava/nio/ByteBuffer;Landroid/media/MediaCodec$BufferInfo;)V", 0, (byte) 6);
    fua finalizationCallback = new fua(this, (byte) 0);

    // The primary track is built first because the secondary track needs its totalDuration.
    primaryTrack = new EglFrameRecorder(sourcePath, account, sampler, exceptionMapper, tracks, addTrack, process, finalizationCallback);

    // The secondary track gets its own wrappers of the same two methods, plus a finalization
    // callback built with byte 1 instead of 0.
    secondaryTrack = (callback != null)
        ? new AudioLoader(callback, primaryTrack.totalDuration,
        new CallbackDispatcher(1, this, MediaTranscoder.class, "addTrack", "addTrack(Landroid/media/MediaFormat;)I", 0, (byte) 29),
        new Callback3(3, muxer, TrackMuxer.class, "process", "process(ILjava/nio/ByteBuffer;Landroid/media/MediaCodec$BufferInfo;)V", 0, (byte) 4),
        new fua(this, (byte) 1))
        : null;
  }

  public void transcode() {
    try {
      List results;
      if (secondaryTrack != null) {
        // The secondary track runs on its own thread while the primary renders here. future.get()
        // then blocks until it finishes, and an exception thrown inside the task surfaces as an
        // ExecutionException.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future future = executor.submit(new uc3((byte) 6, this));
        results = ArrayUtils2.j(new Result[] {
            primaryTrack.renderFrames(),
            (Result) future.get()
        });
        executor.shutdown();
      } else {
        results = CollectionHelpers.wrapSingle(primaryTrack.renderFrames());
      }

      Throwable error = null;
      // Results are scanned in track order. Null entries are skipped, a Failure records its
      // throwable and stops the scan, and any other Result type calls throwUnsupported and
      // returns.
      for (Object o : (Iterable<?>) results) {
        if (o != null) {
          Result result = (Result) o;
          Objects.checkIndex(0, 3);
          if (result instanceof Success) {
          } else if (result instanceof Failure) {
            error = ((Failure) result).a;
          } else {
            CodecUtilsHandler.throwUnsupported();
            return;
          }
        }
        if (error != null) break;
      }

      // The muxer is finished even when a track failed, and only then is the recorded error
      // thrown.
      muxer.e();

      if (error != null) {
        throw error;
      }

    } catch (Throwable t) {
      // Any throwable, checked or not, leaves unchanged and without a throws declaration.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so it never fails. The RuntimeException return type exists
    // only so callers can write throw.
    throw (T) thrown;
  }
}
