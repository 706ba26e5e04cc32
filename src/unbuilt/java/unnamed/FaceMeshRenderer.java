/*
 * Draws an effect every frame while sampling the input for detection in the background. Each
 * render lazily creates an xf5 instance, and whenever no earlier job is still active it draws the
 * input into a 320-wide offscreen target, reads the pixels back into a bitmap and launches a
 * SendContentJob on its own scope. The effect is then always drawn at full size into the caller's
 * framebuffer. release cancels the scope and frees the xf5 instance, the offscreen target, the
 * warp program and the framebuffer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Size;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Set;

public final class FaceMeshRenderer implements EffectRenderState {
    /**
     * The union of a left-eye set, a right-eye set and a two-element lip set.
     */
    public static final Set eyeAndLipRegions = lq0.b0(new Set[]{u4g.b(tf5.LEFT_EYE), u4g.b(tf5.RIGHT_EYE),
            lq0.b0(new tf5[]{tf5.UPPER_LIP_TOP, tf5.LOWER_LIP_BOTTOM})});
    /**
     * Created on first render, retried on later frames while creation fails, and closed and
     * cleared in release.
     */
    public xf5 latestResult;
    /**
     * Kept so that at most one detection job is launched until the previous one stops reporting
     * a() as true.
     */
    public nxg renderJob;
    public final Size size;
    public final Disposable2 landmarker;
    /**
     * Four bytes per pixel of the scaled size; a 1280x720 input scales to 320x180, giving
     * 320*180*4 = 230,400 bytes, in native order as glReadPixels expects.
     */
    public final ByteBuffer pixelBuffer;
    public final FrameWaiter glRenderer;
    public final int framebufferId;
    public final sk3 scope;
    public final oyg sceneRenderer;
    public final RegionWarpProgram renderTarget;

    public FaceMeshRenderer(Size size) {
        this.size = size;
        // Detection runs on a copy scaled to a width of 320 that keeps the aspect ratio.
        Size scaledSize;
        this.landmarker = new Disposable2(scaledSize = new Size(320, stl.b(bsa.b(320.0F * size.getHeight() / size.getWidth()))));
        int width = scaledSize.getWidth();
        this.pixelBuffer = ByteBuffer.allocateDirect(scaledSize.getHeight() * width << 2).order(ByteOrder.nativeOrder());
        this.glRenderer = new FrameWaiter(false);
        this.framebufferId = GlUtils.f();
        this.scope = rtl.a(kotlin.coroutines.e.d(bsk.c(), tj4.a));
        this.sceneRenderer = pyg.a(null);
        this.renderTarget = new RegionWarpProgram(size, new FlowMapper2((byte) 3, this));
    }

    @Override // unnamed.EffectRenderState
    public final void release() {
        rtl.d(this.scope, null);
        xf5 result = this.latestResult;
        if (result != null) {
            result.close();
        }
        this.latestResult = null;
        this.glRenderer.c();
        this.landmarker.a();
        this.renderTarget.release();
        GlUtils.g(this.framebufferId);
    }

    @Override // unnamed.EffectRenderState
    public final void render(int inputTextureId, int targetFramebufferId, float progress) {
        xf5 result = this.latestResult;
        if (result == null) {
            // A throw while building the instance becomes a ResultFailure, which leaves
            // latestResult null so creation is tried again on the next frame while the effect
            // below still draws.
            Outcome outcome;
            try {
                yf5 options = a0m.b(new zf5(2, 1, 0.15f));
                xf5 created = new xf5(options);
                outcome = new Result2(created);
            } catch (Throwable th) {
                outcome = new ResultFailure(th);
            }
            Object value;
            if (outcome instanceof Result2) {
                value = ((Result2) outcome).a;
            } else {
                // An outcome of neither subtype calls kh9.s and returns without drawing this
                // frame.
                if (!(outcome instanceof ResultFailure)) {
                    kh9.s();
                    return;
                }
                value = null;
            }
            result = (xf5) value;
            this.latestResult = result;
        }
        if (result != null) {
            c49 job = this.renderJob;
            // Skips sampling while the last job is active, so frames arriving during detection are
            // not queued.
            if (job == null || !job.a()) {
                // Draw the input into the scaled target and read it back as a bitmap for detection.
                Disposable2 target = this.landmarker;
                int targetId = target.c;
                Size targetSize = target.a;
                GlUtils.a(targetId, targetSize.getWidth(), targetSize.getHeight());
                FrameWaiter.b(this.glRenderer, inputTextureId, null, null, 12);
                ByteBuffer pixels = this.pixelBuffer;
                ((Buffer) pixels).rewind();
                // 6408 and 5121 are GL_RGBA and GL_UNSIGNED_BYTE; the rewind before this call
                // makes the read start at offset 0, and the second rewind makes the bitmap copy
                // read from that same start.
                GLES20.glReadPixels(0, 0, targetSize.getWidth(), targetSize.getHeight(), 6408, 5121, this.pixelBuffer);
                Bitmap bitmap = Bitmap.createBitmap(targetSize.getWidth(), targetSize.getHeight(), Bitmap.Config.ARGB_8888);
                bitmap.getClass();
                ((Buffer) pixels).rewind();
                bitmap.copyPixelsFromBuffer(pixels);
                SendContentJob detectJob = new SendContentJob(this, result, bitmap, null, (byte) 16);
                this.renderJob = zhl.e(this.scope, null, null, detectJob, 3);
            }
        }
        // Rebinds the output framebuffer at full input size, since the sampling step above left
        // the scaled target bound.
        GlUtils.a(targetFramebufferId, this.size.getWidth(), this.size.getHeight());
        this.renderTarget.render(inputTextureId, targetFramebufferId, progress);
    }
}
