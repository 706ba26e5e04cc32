/*
 * A suspend block that registers backgroundHandler on the binary messenger for the
 * "com.amplitude.sessionreplay" channel and finishes without suspending. create and invoke each
 * build a fresh instance with the same messenger and handler.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionReplayChannelSetup extends SuspendLambdaBase implements Function2 {
    public final BinaryMessenger $binaryMessenger;
    public final BinaryMessenger.BinaryMessageHandler $backgroundHandler;

    public SessionReplayChannelSetup(BinaryMessenger binaryMessenger, BinaryMessenger.BinaryMessageHandler binaryMessageHandler, Continuation continuation) {
        super(2, continuation);
        this.$binaryMessenger = binaryMessenger;
        this.$backgroundHandler = binaryMessageHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionReplayChannelSetup(this.$binaryMessenger, this.$backgroundHandler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The first argument is ignored; only the continuation is used.
        return new SessionReplayChannelSetup(this.$binaryMessenger, this.$backgroundHandler, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // setMessageHandler replaces any handler already set for this channel name, so running the
        // block again still leaves a single registration.
        this.$binaryMessenger.setMessageHandler("com.amplitude.sessionreplay", this.$backgroundHandler);
        return Unit.INSTANCE;
    }
}
