/*
 * Re-runs GalleryScreen.Content with the captured entry, callback and content lambda, taking the
 * composer from the first argument; the second argument is unboxed and then ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final GalleryEntry scope;
    public final Function1 block;
    public final Function0 content;
    public final int flags;

    public RecomposeAction(GalleryEntry entry, Function1 callback, Function0 content, int flags) {
        this.scope = entry;
        this.block = callback;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // The stored flags get bit 1 set before mixBits, and the result is the only flag value
        // passed on.
        int changed = BitMixKt.mixBits(this.flags | 1);
        GalleryScreen.Content(scope, block, content, composer, changed);
        return Unit.INSTANCE;
    }
}
