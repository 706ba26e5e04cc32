package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Moved from SwitchingLambda kind 9: hands the given Video3 to the capture launcher in first, as a
 * SyncGroupTask of the NativeScreenController in second.
 */
public final class CaptureVideoLambda implements Function1 {
    public final Object first;
    public final Object second;

    public CaptureVideoLambda(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
                Function1 function1 = (Function1) this.first;
                NativeScreenController controller = (NativeScreenController) this.second;
                Video3 video3 = (Video3) obj;
                function1.invoke(new SyncGroupTask(controller, video3, null, (byte) 13));
                return Unit.INSTANCE;
    }
}
