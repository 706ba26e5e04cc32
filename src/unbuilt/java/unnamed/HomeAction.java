/*
 * Zero-argument action that dispatches to the stored view model: kind 1 sends a WidgetStateAction
 * with GeneralState.SECONDARY, and kind 0 or any other kind sends the shared
 * DefaultWidgetAction.INSTANCE, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeAction implements Function0 {
    public final byte kind;
    public final GroupHomeScreenWidgetViewModel viewModel;

    public HomeAction(GroupHomeScreenWidgetViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.dispatchAction(DefaultWidgetAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatchAction(new WidgetStateAction(GeneralState.SECONDARY));
                return Unit.INSTANCE;
            // Unknown kinds fall back to the same dispatch as kind 0.
            default:
                this.viewModel.dispatchAction(DefaultWidgetAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
