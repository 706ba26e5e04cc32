/*
 * A Runnable that passes one event to the RendererState held as the context's target. Kind 0
 * reports the first rendered frame, and any other kind reports that rendering stopped.
 */
package unnamed;

public final class RenderCallbackRunnable implements Runnable {

    public final byte kind;

    public final RequestContext context;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((RendererState) this.context.target).events.onFirstFrameRendered();
                break;
            default:
                ((RendererState) this.context.target).events.onRenderingStopped();
                break;
        }
    }

    public RenderCallbackRunnable(RequestContext context, byte kind) {
        this.kind = kind;
        this.context = context;
    }
}
