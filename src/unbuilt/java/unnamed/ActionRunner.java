/*
 * Zero-argument Kotlin callback that emits one action event on a ViewModel2 and returns Unit. The
 * event is chosen by the kind byte given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final ViewModel2 viewModel;
    /**
     * Kinds 1 and 3 send ActionEventA, kind 2 sends a new ActionEventFlagged(false), and kind 0 or
     * any other value sends ActionEventB.
     */
    public final byte kind;

    public ActionRunner(ViewModel2 viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        ActionEventA enabled = ActionEventA.INSTANCE;
        ActionEventB enabled1 = ActionEventB.INSTANCE;
        ViewModel2 viewModel = this.viewModel;
        switch(this.kind) {
            case 0: {
                viewModel.emitEvent(enabled1);
                return Unit.INSTANCE;
            }
            case 1: {
                viewModel.emitEvent(enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                viewModel.emitEvent(new ActionEventFlagged(false));
                return Unit.INSTANCE;
            }
            case 3: {
                viewModel.emitEvent(enabled);
                return Unit.INSTANCE;
            }
            // Kinds with no case of their own, such as 4 or -1, get the same ActionEventB as kind
            // 0.
            default: {
                viewModel.emitEvent(enabled1);
                return Unit.INSTANCE;
            }
        }
    }
}
