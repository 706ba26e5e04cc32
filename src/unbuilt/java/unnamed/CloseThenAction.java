/*
 * No-argument Kotlin function that closes a sheet controller, then runs a completion callback, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseThenAction implements Function0 {
    public final SheetController handle;
    public final Function0 onComplete;

    public CloseThenAction(SheetController handle, Function0 onComplete) {
        this.handle = handle;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        // The open flag is already false by the time the callback runs.
        this.handle.setOpen(false);
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
