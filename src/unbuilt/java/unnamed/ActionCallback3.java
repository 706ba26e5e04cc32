/*
 * Zero-argument callback that sends one action to a FindFriendsStore, chosen by the kind byte, and
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback3 implements Function0 {

    public final byte kind;
    public final FindFriendsStore target;

    public ActionCallback3(FindFriendsStore target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Kind 0 sends FindFriendsEvent.a. Kinds 1 and 2 and every other value all send
        // NextAction.a, so only kind 0 behaves differently.
        byte action = kind;
        NextAction nextAction = NextAction.a;
        switch (action) {
            case 0: {
                target.sendAction(FindFriendsEvent.a);
                break;
            }
            case 1: {
                target.sendAction(nextAction);
                break;
            }
            case 2: {
                target.sendAction(nextAction);
                break;
            }
            default: {
                target.sendAction(nextAction);
                break;
            }
        }
        // Unit is returned whatever sendAction did, because the Function0 contract requires a
        // return value.
        return Unit.INSTANCE;
    }
}
