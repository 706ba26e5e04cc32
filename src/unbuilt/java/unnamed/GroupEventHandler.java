/*
 * Adapts reply callbacks to a one-argument function. Kind 1 expects a MessageAppearance and
 * forwards it in a ReplyAppearanceEvent with the stored group and reply. Kind 0 and every other
 * kind expect a GroupReply and send a ReplyClickEvent. Each branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupEventHandler implements Function1 {
    public final byte kind;
    public final Function1 callback;
    public final Group group;
    public final GroupReply reply;

    public GroupEventHandler(Function1 callback, Group group, GroupReply reply, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.group = group;
        this.reply = reply;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((GroupReply) value).getClass();
                // The argument is only type-checked; the event carries the reply given at
                // construction, not the one passed in.
                this.callback.invoke(new ReplyClickEvent(this.group, this.reply));
                return Unit.INSTANCE;
            case 1:
                MessageAppearance appearance = (MessageAppearance) value;
                appearance.getClass();
                this.callback.invoke(new ReplyAppearanceEvent(this.group, this.reply, appearance));
                return Unit.INSTANCE;
            default:
                ((GroupReply) value).getClass();
                this.callback.invoke(new ReplyClickEvent(this.group, this.reply));
                return Unit.INSTANCE;
        }
    }
}
