/*
 * Keeps config and params in volatile fields so writes become visible to other threads.
 * createEffectRenderer ignores the size and pairs two EffectRenderPass objects bound to this
 * factory, variants 0 and 1. setParams keeps the argument only when it is an EffectParams and
 * otherwise stores a fresh default.
 */
package unnamed;

import android.util.Size;

public final class EffectRendererFactory implements EffectRenderer {

  public volatile EffectConfig config;

  public volatile EffectParams params;

  @Override
  public final EffectRenderState createEffectRenderer(Size size) {
    return new PreviewRenderer(new EffectRenderPass(this, (byte) 0),
        new EffectRenderPass(this, (byte) 1));
  }

  @Override
  public final void setParams(Object obj) {
    EffectParams params = null;
    if (obj instanceof EffectParams) {
      params = (EffectParams) obj;
    }
    if (params == null) {
      params = new EffectParams();
    }
    this.params = params;
  }
}
