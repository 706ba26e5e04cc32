/*
 * Runs one of two chat tasks through the ChatRef's executor, chosen by the kind byte given at
 * construction. Kind 0 treats the incoming value as a Chat; every other kind treats it as an
 * ActionTarget and passes on its groupId. Either way a SuspendTask3 is executed, and its result
 * becomes Unit unless it signals suspension.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchLambda3 extends FetcherBase {
    public final byte kind;
    public final ChatRef owner;

    public DispatchLambda3(ChatRef chatRef, byte b) {
        super();
        this.kind = b;
        // Fails with a NullPointerException on a null chatRef before any field is stored.
        chatRef.getClass();

        // Both branches store the same reference, so only kind decides behaviour in invoke.
        switch (b) {
            case 1:
                this.owner = chatRef;
                break;
            default:
                this.owner = chatRef;
                break;
        }
    }

    @Override
    public final Object invoke(Object value, FetchCallback fetchCallback) {
        byte b = this.kind;
        ChatRef chatRef = this.owner;

        switch (b) {
            case 0: {
                Chat chat = (Chat) value;
                chatRef.getClass();
                SuspendTask3 suspendTask3 = new SuspendTask3(chatRef, chat, null, (byte) 22);
                Object result = chatRef.executor.execute(suspendTask3, fetchCallback);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The suspension marker is handed back unchanged so the caller suspends; any
                // finished result becomes Unit.
                if (result != coroutineSingletons) {
                    result = Unit.INSTANCE;
                }
                if (result != coroutineSingletons) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            default: {
                ActionTarget actionTarget = (ActionTarget) value;
                GroupId groupId = actionTarget.groupId;
                chatRef.getClass();
                SuspendTask3 suspendTask32 = new SuspendTask3(chatRef, groupId, null, (byte) 23);
                Object result = chatRef.executor.execute(suspendTask32, fetchCallback);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != coroutineSingletons2) {
                    result = Unit.INSTANCE;
                }
                if (result != coroutineSingletons2) {
                    return Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
