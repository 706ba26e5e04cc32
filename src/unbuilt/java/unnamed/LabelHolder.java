/*
 * A two-argument suspend block that, when run, configures a MessageSender for a list of items. It
 * clears the filter mode, sends the items, sets the speed, and enables the sender only when the
 * lifecycle state is RESUMED, all without suspending.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelHolder extends SuspendLambdaBase implements Function2 {
    public final MessageSender $controller;
    public final List $items;
    public final MutableState $lifecycleState;

    public LabelHolder(MessageSender messageSender, List list, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$controller = messageSender;
        this.$items = list;
        this.$lifecycleState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LabelHolder(this.$controller, this.$items, this.$lifecycleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LabelHolder) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$controller.sendFilterMode(SelectionMode.NONE);
        MessageSender.sendItemsDefault$default(this.$controller, this.$items, 0, 14);
        // Exactly one item gives speed 1.0; an empty list or several items give 0.0.
        this.$controller.setSpeed(this.$items.size() == 1 ? 1.0f : 0.0f);
        // The lifecycle state is read when the block runs, so the value at that moment decides,
        // not the value at construction.
        this.$controller.setEnabled((Lifecycle.State) this.$lifecycleState.getValue() == Lifecycle.State.RESUMED);
        return Unit.INSTANCE;
    }
}
