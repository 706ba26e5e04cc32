/*
 * Defers handing the profile's account key to a callback: each invoke converts the profile id to
 * an AccountKey, passes it to the receiver and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReceiverInvoker implements Function0 {
    public final Function1 receiver;
    public final LightProfile profile;

    public ReceiverInvoker(Function1 receiver, LightProfile profile) {
        this.receiver = receiver;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        AccountKey accountKey = AccountKey.fromId(profile.id);
        receiver.invoke(accountKey);
        return Unit.INSTANCE;
    }
}
