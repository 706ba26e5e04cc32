package unnamed;

import android.util.Size;

/**
 * One visual effect as the camera pipeline holds it: setParams takes the effect's settings (each
 * effect reads its own type and ignores others), and createEffectRenderer builds, on the render
 * thread, the GL state that draws it at drawSize.
 */
public interface EffectRenderer {
    void setParams(Object params);

    EffectRenderState createEffectRenderer(Size drawSize);
}
