/*
 * Returns Unit when mode is 0 or 1 and Boolean true for any other mode byte; the owner field plays
 * no part in the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitOrTrueSupplier implements Function0 {
    public final byte mode;
    public final ModeOwner owner;

    public UnitOrTrueSupplier(ModeOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return true;
        }
    }
}
