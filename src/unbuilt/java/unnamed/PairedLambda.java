/*
 * Holds the four arguments of one of two composables. When invoked, it forwards them with the
 * Composer from p1 and the flags from BitMaskUtils.changedBits(1), and p2 is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairedLambda implements Function2 {
    public final byte kind;
    public final Modifier2 modifier;
    public final MessageAppearance appearance;
    public final Function1 onClick;
    public final Function1 onLongClick;

    /**
     * A kind of 0 selects SheetUi.ItemCard, and any other value selects
     * ScreenComponents.ActionButton; the two targets receive identical arguments.
     */
    public PairedLambda(Modifier2 modifier, MessageAppearance appearance, Function1 onClick, Function1 onLongClick, int i, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.appearance = appearance;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = BitMaskUtils.changedBits(1);
                SheetUi.ItemCard(modifier, this.appearance, onClick, onLongClick, composer, changed);
                return Unit.INSTANCE;
            }
            // Every kind other than 0, including negative byte values, reaches this branch.
            default: {
                Composer composer = (Composer) p1;
                int changed = BitMaskUtils.changedBits(1);
                ScreenComponents.ActionButton(modifier, this.appearance, onClick, onLongClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
