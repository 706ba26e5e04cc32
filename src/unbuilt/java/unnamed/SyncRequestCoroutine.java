/*
 * A two-argument coroutine body that hands one video to messageSender as a single item and then
 * enables it; the tag k chooses between two variants. create copies the captures into a fresh
 * instance with the same tag. invoke builds such an instance and runs its body at once with Unit;
 * neither body suspends. Tag 0 sends the video's millisecond range; any other tag sends no range
 * and sets speed to 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncRequestCoroutine extends SuspendLambdaBase implements Function2 {
    public final byte k;
    public final MessageSender messageSender;
    public final Video3 video;

    public SyncRequestCoroutine(MessageSender messageSender, Video3 video3, ResumableContinuation6 resumableContinuation6, byte b) {
        // The 2 is the function's arity, which matches the two arguments that invoke takes.
        super(2, resumableContinuation6);
        this.k = b;
        this.messageSender = messageSender;
        this.video = video3;
    }

    @Override
    public final ResumableContinuation6 create(Object obj, ResumableContinuation6 resumableContinuation6) {
        MessageSender messageSender = this.messageSender;
        Video3 video3 = this.video;
        switch (this.k) {
            case 0:
                return new SyncRequestCoroutine(messageSender, video3, resumableContinuation6, (byte) 0);
            default:
                return new SyncRequestCoroutine(messageSender, video3, resumableContinuation6, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.k) {
            case 0:
                return ((SyncRequestCoroutine) create((CoroutineContextProvider) obj, (ResumableContinuation6) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SyncRequestCoroutine) create((CoroutineContextProvider) obj, (ResumableContinuation6) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MessageSender messageSender = this.messageSender;
        Video3 video3 = this.video;
        switch (this.k) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown before any call to messageSender.
                ResultKt.throwOnFailure(obj);
                // The filter mode is switched to ALL before the new item is set.
                messageSender.sendFilterMode(SelectionMode.ALL);
                GroupId.Companion.getClass();
                GroupId randomUuid = UuidFactory.randomUuid();
                String value = video3.uri;
                LongRange rangeMs = video3.rangeMs;
                // A missing range becomes the full span from 0 to Long.MAX_VALUE.
                LongRange range = rangeMs == null ? new LongRange(0L, Long.MAX_VALUE) : rangeMs;
                // Each run gives the item a fresh random id, and the single-element list replaces
                // the items through the defaults helper.
                MessageSender.setItemsDefault(messageSender, CollectionHelpers.wrapSingle(new IndexedItem(randomUuid, range, value)), 0, 14);
                messageSender.setEnabled(true);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                messageSender.sendFilterMode(SelectionMode.ALL);
                GroupId.Companion.getClass();
                GroupId randomUuid = UuidFactory.randomUuid();
                String value2 = video3.uri;
                MessageSender.setItemsDefault(messageSender, CollectionHelpers.wrapSingle(new IndexedItem(randomUuid, value2)), 0, 14);
                // Speed is set to 0 after the item is added and before the sender is enabled.
                messageSender.setSpeed(0.0f);
                messageSender.setEnabled(true);
                return Unit.INSTANCE;
            }
        }
    }
}
