/*
 * Re-runs ComposeSearchResults.EmptyState with the captured modifier and variant, taking the
 * composer from the first argument; the second argument is unboxed and then ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLayoutAction implements Function2 {
    public final androidx.compose.ui.d modifier;
    public final int flags;
    public final int variant;

    public ComposeLayoutAction(androidx.compose.ui.d modifier, int flags, int variant) {
        this.modifier = modifier;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // Bit 1 of the stored flags is set before mixBits; variant is passed on as stored.
        int flags = BitMixKt.mixBits(this.flags | 1);
        ComposeSearchResults.EmptyState(modifier, composer, flags, this.variant);
        return Unit.INSTANCE;
    }
}
