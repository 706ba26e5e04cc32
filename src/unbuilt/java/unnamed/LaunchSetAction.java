/*
 * A no-argument callback that passes the controller's retryPolicy and a new SocketControllerTask
 * to CoroutineBuildersKt.launch and returns Unit. The task is created with kind 0 when mode is 0
 * and kind 1 otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchSetAction implements Function0 {
    public final byte mode;
    public final SocketController viewModel;

    public LaunchSetAction(SocketController socketController, byte b) {
        this.mode = b;
        this.viewModel = socketController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                SocketController socketController = this.viewModel;
                CoroutineBuildersKt.launch(
                        socketController.retryPolicy, null, null, new SocketControllerTask(socketController, null, (byte) 0), 3);
                return Unit.INSTANCE;
            // Any mode other than 0, including negative bytes, ends up here and launches task kind
            // 1.
            default:
                SocketController socketController2 = this.viewModel;
                CoroutineBuildersKt.launch(
                        socketController2.retryPolicy, null, null, new SocketControllerTask(socketController2, null, (byte) 1), 3);
                return Unit.INSTANCE;
        }
    }
}
