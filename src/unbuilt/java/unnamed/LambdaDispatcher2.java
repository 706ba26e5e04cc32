/*
 * Two-argument function whose mode byte chooses which of two PdfViewerUtils composables to call
 * with the stored receiver and callback. Mode 0 calls ZoomText, and any other mode calls
 * ZoomIconButton. Both paths pass the composer from the first argument and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher2 implements Function2 {
    public final byte mode;
    public final Function0 callback;
    public final ViewerState receiver;

    public LambdaDispatcher2(ViewerState viewerState, Function0 function0, int i, byte b) {
        this.mode = b;
        this.receiver = viewerState;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                int flags = BitMaskUtils.changedFlags(9);
                PdfViewerUtils.ZoomText(this.receiver, this.callback, composer, flags);
                return Unit.INSTANCE;
            // Every mode other than 0 lands here, not only 1.
            default:
                int flags2 = BitMaskUtils.changedFlags(9);
                PdfViewerUtils.ZoomIconButton(this.receiver, this.callback, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
