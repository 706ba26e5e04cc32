/*
 * Acts as a two-argument function that, when invoked with a composer and a changed value, redraws
 * one of five widget functions chosen by a fixed mode byte. The receiver, block and flags are
 * captured at construction and passed through unchanged except for the flag update. Each call
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModuleInvoker implements Function2 {

    /**
     * Mode values 0 to 3 pick Chip, ShareActionButton, ResourceIcon and ListItem; any other value
     * falls to Misc.
     */
    public final byte mode;
    public final Modifier2 receiver;
    public final Function0 block;
    public final int flags;

    public ModuleInvoker(Modifier2 receiver, Function0 block, int flags, byte mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.block = block;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        byte mode = this.mode;
        UiComposer composer = (UiComposer) composerObj;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0:
                // Bit 0 is forced on before updateChangedFlags runs, so stored flags of 6 go in as
                // 7; each branch repeats this same step.
                int updatedFlags = BitMaskUtils.updateChangedFlags(flags | 1);
                Modifier2 receiver = this.receiver;
                ChipWidgets.Chip(receiver, this.block, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                int updatedFlags2 = BitMaskUtils.updateChangedFlags(flags | 1);
                Modifier2 receiver2 = this.receiver;
                ShareUiKt.ShareActionButton(receiver2, this.block, composer, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updatedFlags3 = BitMaskUtils.updateChangedFlags(flags | 1);
                Modifier2 receiver3 = this.receiver;
                ComposeWidgets.ResourceIcon(receiver3, this.block, composer, updatedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updatedFlags4 = BitMaskUtils.updateChangedFlags(flags | 1);
                Modifier2 receiver4 = this.receiver;
                ListWidgets.ListItem(receiver4, this.block, composer, updatedFlags4);
                return Unit.INSTANCE;
            default:
                int updatedFlags5 = BitMaskUtils.updateChangedFlags(flags | 1);
                Modifier2 receiver5 = this.receiver;
                MiscWidgets.Misc(receiver5, this.block, composer, updatedFlags5);
                return Unit.INSTANCE;
        }
    }
}
