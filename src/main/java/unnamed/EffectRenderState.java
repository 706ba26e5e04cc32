package unnamed;

/**
 * The GL side of one visual effect, built by {@link EffectRenderer#createEffectRenderer} on the
 * render thread: render draws the input texture through the effect into the target framebuffer at
 * the given time in seconds, release frees the effect's GL objects. Both need that thread's GL
 * context current.
 */
public interface EffectRenderState {
    void render(int inputTexture, int targetFramebuffer, float timeSeconds);

    void release();
}
