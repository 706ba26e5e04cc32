/*
 * Zero-argument action bound to a ChatRoomSession. When invoked, it sends ConnectEvent if $id is 0
 * and DisconnectEvent for any other id, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction
implements Function0 {
    public final byte $id;
    public final ChatRoomSession target;

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                this.target.sendEvent(ConnectEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
        this.target.sendEvent(DisconnectEvent.INSTANCE);
        return Unit.INSTANCE;
    }

    public CallbackAction(ChatRoomSession chatRoomSession, byte b) {
        this.$id = b;
        this.target = chatRoomSession;
    }
}
