/*
 * Turns one of five ReplyTask variants into a two-argument function. invoke takes a provider and a
 * continuation, then builds a ReplyTask for the stored reply in the variant chosen by mode. It
 * wraps that task in a StateHolder, hands it to FlowUtils.execute and returns whatever that call
 * returns. Mode and reply are fixed at construction, so a given instance always starts the same
 * variant.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ByteSwitchFunction2 implements Function2 {
    /**
     * Selects the ReplyTask variant: 0 to 3 pass through unchanged, and every other byte,
     * negatives included, selects variant 4.
     */
    public final byte mode;
    public final GroupReply scope;

    public ByteSwitchFunction2(GroupReply reply, byte b) {
        this.mode = b;
        this.scope = reply;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        byte b = this.mode;
        MarkerValue marker = Markers.standard;
        GroupReply reply = this.scope;
        switch (b) {
            case 0: {
                ComponentProvider2 provider = (ComponentProvider2) object;
                CallContinuation continuation = (CallContinuation) object2;
                // These getClass calls fail fast with NullPointerException when either argument is
                // null, before any task is built.
                provider.getClass();
                continuation.getClass();
                // The third ReplyTask argument is null in every branch; only the trailing byte
                // differs between branches.
                ReplyTask task = new ReplyTask(provider, reply, null, (byte) 0);
                // Every branch uses tag 25 and runs under Markers.standard and
                // DefaultLocale.instance; for example, mode 2 yields FlowUtils.execute of a
                // StateHolder around ReplyTask(provider, reply, null, 2).
                return FlowUtils.execute(new StateHolder((byte) 25, task), continuation, marker, DefaultLocale.instance);
            }
            case 1: {
                ComponentProvider2 provider = (ComponentProvider2) object;
                CallContinuation continuation = (CallContinuation) object2;
                provider.getClass();
                continuation.getClass();
                ReplyTask task = new ReplyTask(provider, reply, null, (byte) 1);
                return FlowUtils.execute(new StateHolder((byte) 25, task), continuation, marker, DefaultLocale.instance);
            }
            case 2: {
                ComponentProvider2 provider = (ComponentProvider2) object;
                CallContinuation continuation = (CallContinuation) object2;
                provider.getClass();
                continuation.getClass();
                ReplyTask task = new ReplyTask(provider, reply, null, (byte) 2);
                return FlowUtils.execute(new StateHolder((byte) 25, task), continuation, marker, DefaultLocale.instance);
            }
            case 3: {
                ComponentProvider2 provider = (ComponentProvider2) object;
                CallContinuation continuation = (CallContinuation) object2;
                provider.getClass();
                continuation.getClass();
                ReplyTask task = new ReplyTask(provider, reply, null, (byte) 3);
                return FlowUtils.execute(new StateHolder((byte) 25, task), continuation, marker, DefaultLocale.instance);
            }
            // Reached for mode 4 and for any byte outside 0 to 3, such as 7 or -1, all of which
            // become variant 4.
            default: {
                ComponentProvider2 provider = (ComponentProvider2) object;
                CallContinuation continuation = (CallContinuation) object2;
                provider.getClass();
                continuation.getClass();
                ReplyTask task = new ReplyTask(provider, reply, null, (byte) 4);
                return FlowUtils.execute(new StateHolder((byte) 25, task), continuation, marker, DefaultLocale.instance);
            }
        }
    }
}
