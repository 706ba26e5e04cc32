/*
 * Kotlin two-argument function that casts its first argument to a composer and renders the dialog
 * through EntityUpdateAdapter.RenderDialog for the stored controller and content state, then
 * returns Unit. The second argument is never read, and the constructor's int parameter is not
 * stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ByteModeCallback implements Function2 {
    public final byte variant;
    public final NativeScreenController controller;
    public final ContentState state;

    public ByteModeCallback(NativeScreenController nativeScreenController, ContentState contentState, int i, byte b) {
        this.variant = b;
        this.controller = nativeScreenController;
        this.state = contentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        ComposeContext composer = (ComposeContext) obj;
        // Every variant value takes the same path: it computes the changed flags from the constant
        // 73 and then renders. A ClassCastException follows if the first argument is not a
        // ComposeContext.
        switch (variant) {
            case 0: {
                int changedFlags = BitMaskUtils.updateChangedFlags(73);
                EntityUpdateAdapter.RenderDialog(this.controller, this.state, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = BitMaskUtils.updateChangedFlags(73);
                EntityUpdateAdapter.RenderDialog(this.controller, this.state, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
