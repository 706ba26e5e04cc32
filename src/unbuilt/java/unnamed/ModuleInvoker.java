/*
 * Callable that renders one composable with a stored modifier and block, picked by the mode byte:
 * 0 Chip, 1 ShareActionButton, 2 ResourceIcon, 3 ListItem, and any other value Misc. Each branch
 * passes the stored flags with the lowest bit set, run through updateChangedFlags, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModuleInvoker implements Function2 {

    public final byte mode;
    public final Modifier receiver;
    public final Function0 block;
    /**
     * Flags given at construction, reused on every invocation in place of the changed value passed
     * in.
     */
    public final int flags;

    public ModuleInvoker(Modifier receiver, Function0 block, int flags, byte mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.block = block;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        byte mode = this.mode;
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0:
                // Example: stored flags 6 become 6 | 1 = 7 before updateChangedFlags; flags that
                // are already odd, such as 7, stay 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Modifier receiver = this.receiver;
                ChipWidgets.Chip(receiver, this.block, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Modifier receiver2 = this.receiver;
                ShareUiKt.ShareActionButton(receiver2, this.block, composer, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Modifier receiver3 = this.receiver;
                ComposeWidgets.ResourceIcon(receiver3, this.block, composer, updatedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Modifier receiver4 = this.receiver;
                ListWidgets.ListItem(receiver4, this.block, composer, updatedFlags4);
                return Unit.INSTANCE;
            default:
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Modifier receiver5 = this.receiver;
                MiscWidgets.Misc(receiver5, this.block, composer, updatedFlags5);
                return Unit.INSTANCE;
        }
    }
}
