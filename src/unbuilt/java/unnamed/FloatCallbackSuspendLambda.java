/*
 * Runs a suspendable two-argument lambda whose body passes a stored float to a stored one-argument
 * callback and completes with Unit. The invoke method first calls create to build a fresh instance
 * bound to the given continuation, then runs invokeSuspend on that copy with Unit. The variant
 * byte picks a branch in every method, and both variant values take identical steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatCallbackSuspendLambda extends SuspendLambdaBase implements Function2 {
    public final float value;
    public final byte variant;
    public final Function1 callback;

    public FloatCallbackSuspendLambda(Function1 function1, float f, ResumableContinuation resumableContinuation, byte b) {
        // Arity 2 matches the Function2 contract of a receiver plus a continuation.
        super(2, resumableContinuation);
        this.variant = b;
        this.callback = function1;
        this.value = f;
    }

    @Override
    public final ResumableContinuation create(Object obj, ResumableContinuation resumableContinuation) {
        // The copy keeps this value, callback and variant, so each call gets its own instance tied
        // to the new continuation.
        switch (variant) {
            case 0: {
                float f1 = this.value;
                Function1 function1 = this.callback;
                return new FloatCallbackSuspendLambda(function1, f1, resumableContinuation, (byte) 0);
            }
            default: {
                float f1 = this.value;
                Function1 function1 = this.callback;
                return new FloatCallbackSuspendLambda(function1, f1, resumableContinuation, (byte) 1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResumableContinuation resumableContinuation = (ResumableContinuation) obj2;

        switch (variant) {
            case 0:
                return ((FloatCallbackSuspendLambda)
                        create((CoroutineContextProvider) obj, resumableContinuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FloatCallbackSuspendLambda)
                        create((CoroutineContextProvider) obj, resumableContinuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended;
        switch (variant) {
            case 0:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the resumed result carries a failure it is rethrown here, before the callback
                // runs.
                ResultKt.throwOnFailure(obj);
                float f1 = this.value;
                Function1 function1 = this.callback;
                // The float is boxed because Function1 takes an Object argument.
                function1.invoke(new Float(f1));
                return Unit.INSTANCE;
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                f1 = this.value;
                function1 = this.callback;
                function1.invoke(new Float(f1));
                return Unit.INSTANCE;
        }
    }
}
