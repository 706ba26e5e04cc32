/*
 * Zero-argument action that performs one view-model operation chosen by kind and returns Unit.
 * Most kinds launch a ScreenActionJob or ScreenRefreshJob through zhl.e, and a few set loading or
 * fetch details by recipient mode. Jobs run in the view model's scope except for kind 0, which
 * uses IoScope.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenAction implements Function0 {
    public final byte kind;
    public final ScreenViewModel viewModel;

    public ScreenAction(ScreenViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // ScreenActionJob codes 0 to 14 each appear exactly once: kinds 0 to 6 give 2, 4, 8, 10,
        // 6, 0, 11; kind 8 gives 13; 11 gives 14; 12 gives 1; 13 gives 5; kinds 17 to 20 give 3,
        // 7, 9, 12.
        switch (this.kind) {
            case 0:
                // Only this kind launches in IoScope.INSTANCE rather than in viewModel.scope.
                zhl.e(IoScope.INSTANCE, null, null, new ScreenActionJob(this.viewModel, null, (byte) 2), 3);
                return Unit.INSTANCE;
            case 1:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 4), 3);
                return Unit.INSTANCE;
            case 2:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 8), 3);
                return Unit.INSTANCE;
            case 3:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 10), 3);
                return Unit.INSTANCE;
            case 4:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 6), 3);
                return Unit.INSTANCE;
            case 5:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 0), 3);
                return Unit.INSTANCE;
            case 6:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 11), 3);
                return Unit.INSTANCE;
            case 7:
                // Kind 7 sets loading to true; kind 21 and every unlisted kind set it to false.
                this.viewModel.setLoading(true);
                return Unit.INSTANCE;
            case 8:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 13), 3);
                return Unit.INSTANCE;
            case 9:
                // The two refresh kinds differ only in the byte passed to ScreenRefreshJob: 0 for
                // kind 9 and 1 for kind 10.
                zhl.e(this.viewModel.scope, null, null, new ScreenRefreshJob(this.viewModel, null, (byte) 0), 3);
                return Unit.INSTANCE;
            case 10:
                zhl.e(this.viewModel.scope, null, null, new ScreenRefreshJob(this.viewModel, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 11:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 14), 3);
                return Unit.INSTANCE;
            case 12:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 13:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 5), 3);
                return Unit.INSTANCE;
            case 14:
                // Kinds 14, 15 and 16 call fetchDetails directly with MULTIPLE, SINGLE_PERSONAL
                // and SINGLE_GROUP, launching nothing here.
                this.viewModel.fetchDetails(RecipientMode.MULTIPLE);
                return Unit.INSTANCE;
            case 15:
                this.viewModel.fetchDetails(RecipientMode.SINGLE_PERSONAL);
                return Unit.INSTANCE;
            case 16:
                this.viewModel.fetchDetails(RecipientMode.SINGLE_GROUP);
                return Unit.INSTANCE;
            case 17:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 3), 3);
                return Unit.INSTANCE;
            case 18:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 7), 3);
                return Unit.INSTANCE;
            case 19:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 9), 3);
                return Unit.INSTANCE;
            case 20:
                zhl.e(this.viewModel.scope, null, null, new ScreenActionJob(this.viewModel, null, (byte) 12), 3);
                return Unit.INSTANCE;
            case 21:
                this.viewModel.setLoading(false);
                return Unit.INSTANCE;
            // Unknown kinds behave like kind 21 and clear loading.
            default:
                this.viewModel.setLoading(false);
                return Unit.INSTANCE;
        }
    }
}
