/*
 * Frame listener that latches each new frame into the texture, reads its transform, rebuilds the
 * crop matrix when the output size changes, and then draws.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class TextureFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceRenderer owner;

    public TextureFrameListener(SurfaceRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        SurfaceRenderer renderer = this.owner;
        renderer.getClass();
        // Must come before getTransformMatrix, which reports the matrix of the most recently
        // latched frame.
        surfaceTexture.updateTexImage();
        final float[] transform = renderer.transformMatrix;
        surfaceTexture.getTransformMatrix(transform);
        PreviewSize size = renderer.output.sizeProvider.invoke();
        // With no output size, the frame is latched but nothing is drawn.
        if (size != null) {
            // Recomputed only when the size changes; otherwise the previous tempMatrix is reused.
            if (!size.equals(renderer.currentSize)) {
                renderer.currentSize = size;
                AspectRatioMatrix.INSTANCE.getClass();
                // Float division, so 1920 by 1080 gives about 1.78, and a zero height gives
                // Infinity or NaN instead of throwing.
                float ratio = (float) size.width / size.height;
                PreviewSize rendSize = renderer.renderSize;
                float ratio2 = (float) rendSize.width / rendSize.height;
                float[] crop = renderer.tempMatrix;
                AspectRatioMatrix.apply(ratio, ratio2, crop);
            }
            Integer textureId = renderer.glTexture;
            renderer.render.draw(textureId, renderer.tempMatrix, transform);
        }
    }
}
