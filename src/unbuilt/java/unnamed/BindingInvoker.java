package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry that calls animatedDropdown again with the captured state and handlers.
 */
public final class BindingInvoker implements Function2 {
    public final DropdownState dropdownState;
    public final Function1 valueHandler;
    public final Function0 dismissHandler;
    public final Function1 optionHandler;
    public final byte flagBits;
    public final byte defaults;
    private final int changedMask;

    public BindingInvoker(DropdownState dropdownState, Function1 valueHandler, Function0 dismissHandler,
                                             Function1 optionHandler, int flagBits, int defaults) {
        this.dropdownState = dropdownState;
        this.valueHandler = valueHandler;
        this.dismissHandler = dismissHandler;
        this.optionHandler = optionHandler;
        // Both masks are stored as bytes, so only the low 8 bits survive. For example, 0x1FF
        // becomes -1 and widens back to int as -1.
        // The full changed mask is also kept as an int for passing on.
        this.flagBits = (byte) flagBits;
        this.defaults = (byte) defaults;
        this.changedMask = flagBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UiComposer composer = (UiComposer) arg1;
        ((Integer) arg2).intValue();
        // Bit 0 of the changed mask is always set before it is passed on.
        DropdownComposables.animatedDropdown(this.dropdownState,
                this.valueHandler,
                this.dismissHandler,
                this.optionHandler,
                composer,
                BitMaskUtils.updateChangedFlags(this.changedMask | 1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
