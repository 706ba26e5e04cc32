/*
 * Decodes a video onto a Surface backed by an external GL texture and exposes the frames through a
 * SurfaceTexture. The decoder receives the surface, a callback bound to FrameLock.lock, and a
 * lambda on this object. collectFrames routes frame-available events into a queue drained by a
 * background task, and release tears all of it down.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.net.Uri;
import android.view.Surface;

import app.salo.YopeApplication;

import java.util.concurrent.LinkedBlockingQueue;

public final class VideoFrameSource {
    public static final PropertyDescriptor[] PROPERTIES = {
        new DelegatedPropertyRef(VideoFrameSource.class, "videoFormat", "getVideoFormat()Lapp/salo/media/video/common/VideoFormat;", 0)
    };

    public final VideoFrameDecoder decoder;
    public final int textureId;
    public final SurfaceTexture surfaceTexture;
    public final FrameLock lock;
    public final Surface surface;
    public final ObservableValue observable;

    public VideoFrameSource(YopeApplication app, Uri uri) {
        app.getClass();
        uri.getClass();
        // The texture must exist before the SurfaceTexture and Surface that wrap it.
        textureId = GlUtils.createExternalTexture();
        surfaceTexture = new SurfaceTexture(textureId);
        lock = new FrameLock();
        surface = new Surface(surfaceTexture);
        observable = new ObservableValue(0);
        decoder = new VideoFrameDecoder(
            app,
            uri,
            surface,
            new FunctionReferenceLambda(0, lock, FrameLock.class, "lock", "lock()V", 0, (byte) 19),
            new FrameSourceLambda((byte) 7, this)
        );
    }

    /**
     * Release all resources.
     */
    public final void release() {
        surface.release();
        surfaceTexture.setOnFrameAvailableListener(null);
        // The frame listener is removed before this, so no frame event arrives during teardown.
        // Releasing a semaphore permit lets a thread waiting on the lock continue.
        lock.semaphore.release();
        surfaceTexture.release();
        GlUtils.deleteTexture(this.textureId);
        decoder.extractor.release();
        MediaCodec codec = decoder.decoder;
        // The codec may not exist; only the extractor is released unconditionally.
        if (codec != null) {
            codec.release();
        }
    }

    public final LinkedBlockingQueue collectFrames(long timeoutMs) {
        // With Integer.MAX_VALUE capacity, put never blocks in practice. Each call replaces the
        // previous listener and returns the queue before any frame arrives.
        LinkedBlockingQueue frames = new LinkedBlockingQueue(Integer.MAX_VALUE);
        surfaceTexture.setOnFrameAvailableListener(
                new FrameAvailableListener(this, new MethodReferenceLambda(1, frames, LinkedBlockingQueue.class, "put", "put(Ljava/lang/Object;)V", 0, (byte) 0))
        );
        ThreadStarter.start(31, new FrameDrainTask(frames, this, timeoutMs, (byte) 2));
        return frames;
    }
}
