/*
 * A Function1 whose behaviour is chosen by a byte code fixed at construction. invoke casts its
 * argument to ActionReceiver, throws NullPointerException for null, and dispatches on the code
 * against the RoomHolder target, always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchActionFunction2 implements Function1 {
    public final byte action;
    public final RoomHolder target;

    public SwitchActionFunction2(RoomHolder target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object perms) {
        byte action = this.action;
        RoomHolder target = this.target;
        ActionReceiver receiver = (ActionReceiver) perms;
        receiver.getClass();
        // Code 1, and any code other than 0, 1 and 2, passes target.selfState to the receiver.
        // Codes 0 and 2 only read values from the target and never call the receiver.
        switch (action) {
            case 0:
                VideoState videoState = target.selfState.videoState;
                return Unit.INSTANCE;
            case 1:
                receiver.receive(target.selfState);
                return Unit.INSTANCE;
            case 2:
                if (target.getSelectedVideoDevice() == null) {
                    CameraFacing facing = CameraFacing.FRONT;
                    CameraLens lens = CameraLens.ULTRA_WIDE;
                }
                return Unit.INSTANCE;
            default:
                receiver.receive(target.selfState);
                return Unit.INSTANCE;
        }
    }
}
