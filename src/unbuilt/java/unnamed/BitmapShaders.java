/*
 * Builds Android bitmap shaders from a bitmap source, and holds one sampler block that is created
 * when the class loads.
 */
package unnamed;

import android.graphics.BitmapShader;

public abstract class BitmapShaders {
    public static final ComposableBlock sampler;

    public static final BitmapShader createShader(BitmapCanvasSource sourceBitmap) {
        // Both the horizontal and the vertical axis use the tile mode that TileModes maps from
        // value 0.
        return new BitmapShader(GraphicsHelpers.asAndroidBitmap(sourceBitmap), TileModes.fromValue(0), TileModes.fromValue(0));
    }

    static {
        SamplerConfig samplerConfig = new SamplerConfig((byte) 16);
        sampler = new ComposableBlock(-1077357672, false, samplerConfig);
    }
}
