/*
 * Records frames rendered into an offscreen GL surface as an animated WebP, driven by messages on
 * its own looper thread. The constructor sets up an EGL pbuffer, an external texture wrapped by a
 * SurfaceTexture and a Surface that producers draw into, an aspect-correcting scale matrix, an
 * optional segmentation masker and the WebP encoder. Each MSG_DRAW_FRAME reads back the pixels,
 * optionally masks them, adds them to the encoder and schedules the next draw about 33 ms later.
 * stopRecording posts MSG_STOP, which assembles the file, releases every GL and surface resource,
 * quits the looper and releases the waiting caller through finishedLatch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Size;
import android.view.Surface;

import app.salo.media.webp.WebpEncoder;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * A Handler whose messages must run on the looper passed in; MSG_STOP ends that looper, so no
 * message is handled after it.
 */
public final class FrameRecordHandler extends Handler {

    private static final int MSG_DRAW_FRAME = 1;
    private static final int MSG_STOP = 2;

    public final CountDownLatch finishedLatch;
    public final EventHub eglCore;
    public final EglPbuffer renderer;
    public final int textureId;
    public final SurfaceTexture surfaceTexture;
    public final FrameWaiter frameWaiter;
    public final Surface inputSurface;

    /**
     * Once set, it stays true for the rest of the recording; stopRecording reads it from the
     * caller's thread after the latch opens.
     */
    public volatile boolean encodeFailed;
    public final Size frameSize;
    public final ByteBuffer pixelBuffer;

    public final boolean encodeEnabled;
    public final WebpEncoder webpEncoder;
    public long startTimeMillis;
    public boolean recording;

    public final float[] texMatrix;
    public final float[] scaleMatrix;

    public final SegmentationMasker output;

    public FrameRecordHandler(
            Size frameSizeIn,
            Size frameSize,
            boolean encodeEnabled,
            Looper looper) {
        super(looper);
        this.frameSize = frameSize;
        this.encodeEnabled = encodeEnabled;
        this.webpEncoder = new WebpEncoder();

        SegmentationMasker output = null;
        // Masker setup failures are caught and leave output null, so recording goes on with
        // unmasked frames.
        if (encodeEnabled) {
            Outcome result;
            try {
                MediaDurationReader config = new MediaDurationReader();
                config.isVideo = true;
                ProgressRequestBody sink = ProgressRequestBody.create(new ReaderOptions(config));
                SegmentationMasker sink1 = new SegmentationMasker(sink);
                result = new OutcomeSuccess(sink1);
            } catch (Throwable th) {
                result = new OutcomeFailure(th);
            }
            if (result instanceof OutcomeSuccess) {
                output = (SegmentationMasker) ((OutcomeSuccess) result).value;
            } else if (!(result instanceof OutcomeFailure)) {
                Checks.unreachable();
                throw null;
            }
        }

        this.output = output;

        this.finishedLatch = new CountDownLatch(1);
        this.eglCore = new EventHub(0);
        this.renderer = new EglPbuffer(eglCore, frameSize.getWidth(), frameSize.getHeight());
        // The context must be current before the identity matrices and external texture are
        // created below.
        renderer.makeCurrent();
        this.texMatrix = GlUtils.createIdentityMatrix();
        this.scaleMatrix = GlUtils.createIdentityMatrix();

        int texId = GlUtils.createExternalTexture();
        this.textureId = texId;

        FrameAvailableListener2 listener = new FrameAvailableListener2((byte) 3, this);

        SurfaceTexture st = new SurfaceTexture(texId);
        st.setDefaultBufferSize(frameSizeIn.getWidth(), frameSizeIn.getHeight());
        // Passing this handler delivers frame-available callbacks on the recording looper.
        st.setOnFrameAvailableListener(listener, this);
        this.surfaceTexture = st;

        this.frameWaiter = new FrameWaiter(true);
        this.inputSurface = new Surface(st);

        // RGBA, four bytes per pixel
        ByteBuffer buf = ByteBuffer.allocateDirect(frameSize.getWidth() * frameSize.getHeight() * 4);
        buf.order(ByteOrder.nativeOrder());
        this.pixelBuffer = buf;

        float aspectIn = frameSizeIn.getWidth() / (float) frameSizeIn.getHeight();
        float aspectOut = frameSize.getWidth() / (float) frameSize.getHeight();

        // Scales the axis along which the input is relatively wider. For example, 1920x1080 in
        // (1.78) to 512x512 out (1.0) gives sx = 1.78 and sy = 1.
        Pair scale = aspectOut < aspectIn
                ? TuplesKt.to(aspectIn / aspectOut, 1.0f)
                : TuplesKt.to(1.0f, aspectOut / aspectIn);
        float sx = (Float) scale.getFirst();
        float sy = (Float) scale.getSecond();

        Matrix.setIdentityM(scaleMatrix, 0);
        Matrix.scaleM(scaleMatrix, 0, sx, sy, 1f);

        // The field starts false, so the encoder is always initialised here; a failed init marks
        // the whole recording as failed.
        if (!this.encodeFailed) {
            boolean encoderInited = webpEncoder.init(frameSize);
            this.encodeFailed = !encoderInited;
        } else {
            this.encodeFailed = true;
        }
    }

    public final File stopRecording(File outputFile) {
        sendMessage(obtainMessage(MSG_STOP, outputFile));
        try {
            // On a 5 second timeout it returns null without waiting further, even though MSG_STOP
            // may still be running.
            if (!finishedLatch.await(5L, TimeUnit.SECONDS)) return null;
            return encodeFailed ? null : outputFile;
        } catch (Throwable th) {
            // await can throw InterruptedException, which is rethrown unchecked.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case MSG_DRAW_FRAME:
            {
                // Returning here schedules nothing, so the draw loop stays stopped until another
                // MSG_DRAW_FRAME is posted.
                if (!recording) return;
                // The first drawn frame sets the time base, so its timestamp is 0.
                if (startTimeMillis == 0L) startTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTimeMillis;

                ByteBuffer buffer = pixelBuffer;
                Size size = frameSize;

                Outcome result;
                try {
                    ((Buffer) buffer).rewind();
                    GLES20.glReadPixels(0, 0, size.getWidth(), size.getHeight(),
                            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
                    Bitmap bmp = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
                    ((Buffer) buffer).rewind();
                    bmp.copyPixelsFromBuffer(buffer);
                    if (output != null) {
                        // Blocks the looper thread until masking finishes. A failed outcome keeps
                        // the unmasked bitmap, and the exception on an unknown outcome is caught
                        // below, so that frame fails.
                        Outcome encoded = (Outcome) CoroutineRunner.runBlocking(kotlin.coroutines.g.a,
                                new EncodeBitmapTask(output, bmp, null, (byte) 11));
                        if (encoded != null) {
                            Object value;
                            if (encoded instanceof OutcomeSuccess) {
                                value = ((OutcomeSuccess) encoded).value;
                            } else if (encoded instanceof OutcomeFailure) {
                                value = null;
                            } else {
                                throw new UnexpectedOutcomeException(0);
                            }
                            Pair seg = (Pair) value;
                            if (seg != null && seg.getSecond() != null) bmp = (Bitmap) seg.getSecond();
                        }
                    }
                    result = new OutcomeSuccess(bmp);
                } catch (Throwable th) {
                    result = new OutcomeFailure(th);
                }
                Bitmap bitmap = null;
                if (result instanceof OutcomeSuccess) {
                    bitmap = (Bitmap) ((OutcomeSuccess) result).value;
                } else if (!(result instanceof OutcomeFailure)) {
                    Checks.unreachable();
                    return;
                }

                // Short-circuits, so addFrame is skipped once the recording has failed or when no
                // bitmap was produced.
                encodeFailed = (bitmap == null || encodeFailed)
                        || !webpEncoder.addFrame(elapsed, bitmap);

                if (bitmap != null) bitmap.recycle();

                // Equals 33 minus the time spent since elapsed was measured. With 20 ms of work
                // the next draw comes in 13 ms. Past 33 ms the delay is negative, and Handler
                // treats that as 0.
                long delay = 33L + elapsed + startTimeMillis - System.currentTimeMillis();
                sendEmptyMessageDelayed(MSG_DRAW_FRAME, delay);
                break;
            }

            case MSG_STOP:
            {
                File file = null;
                // A non-File obj leaves file null, and that null is passed to assemble.
                if (message.obj instanceof File) file = (File) message.obj;
                // Drops any pending draw so no frame is read after the GL resources are released
                // below.
                removeMessages(MSG_DRAW_FRAME);

                // If no frame was drawn, startTimeMillis is still 0 and duration equals the
                // current wall-clock time.
                long duration = System.currentTimeMillis() - startTimeMillis;
                encodeFailed = encodeFailed || !webpEncoder.assemble(duration, file);

                frameWaiter.release();
                float[] defaultMatrix = GlUtils.DEFAULT_MATRIX;
                GlUtils.deleteTextures(textureId);
                surfaceTexture.release();
                inputSurface.release();
                renderer.release();
                eglCore.releaseEgl();
                if (output != null) output.close();

                // Counted down only after assemble and cleanup, so stopRecording sees the final
                // encodeFailed value.
                finishedLatch.countDown();
                getLooper().quit();
                break;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
