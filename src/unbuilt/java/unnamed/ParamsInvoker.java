/*
 * Captures every argument of one ChatListComposables.showConversation call so that the call can be
 * run again with a new Composer. invoke takes the Composer and a changed value, derives new flags
 * from the stored ones, and repeats the call with the same scope, state, items and callbacks. It
 * then returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {

    public final Modifier2 scope;
    public final Group state;
    public final GroupReply owner;
    public final List items;
    public final boolean enabled;
    public final Function0 onStart;
    public final Function1 onChange;
    public final Function2 onDone;
    public final Function1 onError;
    public final Function2 onMessage;
    public final Function2 onReset;
    public final Function1 onCancel;
    public final Function1 onClose;
    /**
     * Flags passed in with the captured arguments. invoke never forwards them unchanged: it first
     * sets their lowest bit.
     */
    public final int flags;

    public ParamsInvoker(Modifier2 scope, Group state, GroupReply owner, List items, boolean enabled, Function0 onStart, Function1 onChange, Function2 onDone, Function1 onError, Function2 onMessage, Function2 onReset, Function1 onCancel, Function1 onClose, int flags) {
        this.scope = scope;
        this.state = state;
        this.owner = owner;
        this.items = items;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onChange = onChange;
        this.onDone = onDone;
        this.onError = onError;
        this.onMessage = onMessage;
        this.onReset = onReset;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Integer)changed).getClass();
        // For example, stored flags of 6 become 7 before updateChangedFlags transforms them.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.flags | 1);
        ChatListComposables.showConversation(this.scope, this.state, this.owner, this.items, this.enabled, this.onStart, this.onChange, this.onDone, this.onError, this.onMessage, this.onReset, this.onCancel, this.onClose, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
