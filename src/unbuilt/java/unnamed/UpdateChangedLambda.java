/*
 * Replays one of four rendering calls on a Modifier2 target, chosen by kind, passing the composer
 * given to invoke and adjusted changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateChangedLambda implements Function2 {
    public final byte kind;
    public final Modifier2 target;
    public final int updateChangedFlags;

    public UpdateChangedLambda(Modifier2 target, int updateChangedFlags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.updateChangedFlags = updateChangedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Kind 0 calls ModifierComposables.render, 1 ComposeUiKt.showLoading and 2
        // ContentComponents.drawIcon; any other value, including negative bytes, falls to
        // CalendarScreensKt.renderDivider.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Bit 0 is forced on before changedBits, so flags of 0 become 1. The second invoke
                // argument is only checked to be a non-null Integer and is otherwise ignored.
                int changedBits = BitMaskUtils.changedBits(this.updateChangedFlags | 1);
                ModifierComposables.render(this.target, composer, changedBits);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedBits2 = BitMaskUtils.changedBits(this.updateChangedFlags | 1);
                ComposeUiKt.showLoading(this.target, composer2, changedBits2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedBits3 = BitMaskUtils.changedBits(this.updateChangedFlags | 1);
                ContentComponents.drawIcon(this.target, composer3, changedBits3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedBits4 = BitMaskUtils.changedBits(this.updateChangedFlags | 1);
                CalendarScreensKt.renderDivider(this.target, composer4, changedBits4);
                return Unit.INSTANCE;
        }
    }
}
