package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/**
 * Moved from SwitchingLambda kind 8: launches, on the scope in first, the room capture of the
 * ContentState in second, prepared by the function it is given (RoomCaptureCoroutine).
 */
public final class RoomCaptureLauncher implements Function1 {
    public final Object first;
    public final Object second;

    public RoomCaptureLauncher(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
                CoroutineScope scope = (CoroutineScope) this.first;
                ContentState contentState = (ContentState) this.second;
                Function1 function1 = (Function1) obj;
                CoroutineBuildersKt.launch(scope, null, null, new RoomCaptureCoroutine(function1, contentState, null), 3);
                return Unit.INSTANCE;
    }
}
