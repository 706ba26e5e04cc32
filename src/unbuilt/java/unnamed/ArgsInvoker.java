/*
 * Renders one of three composables for a captured long value, chosen by a kind byte fixed at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsInvoker implements Function2 {
    public final byte kind;
    public final long value;

    /**
     * The int argument is not stored; only the value and the kind byte are kept.
     */
    public ArgsInvoker(long j, int i, byte b) {
        this.kind = b;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object composer) {
        // Kind 0 draws a progress bar, 1 a tinted icon, and any other kind value content; in each
        // case the second argument is cast to Integer and null-checked through getClass, and its
        // value is otherwise unused.
        switch (this.kind) {
            case 0:
                qa3 composer2 = (qa3) obj;
                ((Integer) composer).getClass();
                MediaComposables.ProgressBar(this.value, composer2, BitMaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            case 1:
                qa3 composer3 = (qa3) obj;
                ((Integer) composer).getClass();
                PageComposables2.TintedIcon(this.value, composer3, BitMaskUtils.updateFlags(1));
                return Unit.INSTANCE;
            default:
                qa3 composer4 = (qa3) obj;
                ((Integer) composer).getClass();
                Compose.ValueContent(this.value, composer4, BitMaskUtils.updateFlags(1));
                return Unit.INSTANCE;
        }
    }
}
