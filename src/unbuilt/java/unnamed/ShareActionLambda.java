/*
 * A two-argument suspend lambda whose byte variant chooses the widget event it sends. Variant 0
 * dispatches a SONG WidgetEvent built from the MusicPicker's source. Any other variant dispatches
 * a STICKER WidgetEvent built from the StickerPicker's source. Both paths complete without
 * suspending and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareActionLambda extends SuspendLambdaBase implements Function2 {
    /**
     * 0 means song, and any other value acts as the sticker case. The widget must be a MusicPicker
     * for variant 0 and a StickerPicker otherwise, or the cast in invokeSuspend throws.
     */
    public final byte variant;
    public final WidgetItem widget;

    public ShareActionLambda(WidgetItem widgetItem, Continuation continuation, byte b) {
        // Arity 2 matches the Function2 call of invoke(receiver, continuation).
        super(2, continuation);
        this.variant = b;
        this.widget = widgetItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ShareActionLambda(this.widget, continuation, (byte) 0);
            default:
                // Any non-zero variant is normalized to 1 in the copy.
                return new ShareActionLambda(this.widget, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each call builds a fresh instance bound to the caller's continuation and runs it
                // immediately with Unit as the resume value.
                return ((ShareActionLambda) create((CoroutineContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ShareActionLambda) create((CoroutineContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, so no event is dispatched
                // in that case.
                ResultKt.throwOnFailure(obj);
                ConfigStore configStore = ConfigStore.INSTANCE;
                ConfigStore.dispatch(new WidgetEvent(WidgetType.SONG, ((MusicPicker) this.widget).source));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ConfigStore configStore2 = ConfigStore.INSTANCE;
                ConfigStore.dispatch(new WidgetEvent(WidgetType.STICKER, ((StickerPicker) this.widget).source));
                return Unit.INSTANCE;
        }
    }
}
