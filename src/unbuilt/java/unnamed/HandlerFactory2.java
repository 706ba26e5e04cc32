/*
 * Builds one of two handler kinds for a worker created with a fixed name, and the constructor used
 * decides which. The context form passes CameraThread as the name; given a Looper, it wraps a
 * CameraController built from the context, dimensions and flag. The size form passes
 * WebpEncoderWorker and builds a FrameRecordHandler from two sizes and the flag.
 */
package unnamed;

import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

public final class HandlerFactory2 extends HandlerWorkerThread {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;

    public HandlerFactory2(Size size, Size size2, boolean enabled) {
        super("WebpEncoderWorker");
        this.kind = 1;
        this.primary = size;
        this.secondary = size2;
        this.enabled = enabled;
    }

    @Override
    public final Handler createHandler(Looper looper) {
        // kind is 0 only when the context constructor was used, and any other value takes the size
        // path. primary and secondary must therefore hold the types that constructor stored, or
        // the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                return new CameraHandler(new CameraController((ContextWrapper) this.primary, looper, (Dimensions) this.secondary, this.enabled), looper);
            default:
                return new FrameRecordHandler((Size) this.primary, (Size) this.secondary, this.enabled, looper);
        }
    }

    public HandlerFactory2(ContextWrapper contextWrapper, Dimensions dimensions, boolean enabled) {
        super("CameraThread");
        this.kind = 0;
        this.primary = contextWrapper;
        this.secondary = dimensions;
        this.enabled = enabled;
    }
}
