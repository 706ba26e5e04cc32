/*
 * A two-argument suspend lambda whose two byte variants run the same logic. If the source value is
 * zero it does nothing. If permissions are missing, it opens notification settings. Otherwise it
 * calls onPermitted with Unit. For example, source 0 returns at once, while source 5 with a
 * missing permission opens settings and skips the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThrottledEmitLambda extends SuspendLambdaBase implements Function2 {
    /**
     * Only selects which variant create copies; both branches of invokeSuspend behave the same.
     */
    public final byte variant;
    /**
     * Must hold a Number, because its value is read as a long and compared with 0.
     */
    public final MutableState source;
    /**
     * Both the permission check and the settings call take this state.
     */
    public final PermissionState snackbarState;
    /**
     * Runs only when the source is non-zero and every permission is granted.
     */
    public final Function1 onPermitted;

    public ThrottledEmitLambda(MutableState mutableState, PermissionState permissionState, Function1 function1, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.source = mutableState;
        this.snackbarState = permissionState;
        this.onPermitted = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ThrottledEmitLambda(this.source, this.snackbarState, this.onPermitted, continuation, (byte) 0);
            default:
                // Any non-zero variant is normalized to 1 in the copy.
                return new ThrottledEmitLambda(this.source, this.snackbarState, this.onPermitted, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Creates a fresh instance bound to the caller's continuation and runs it at once
                // with Unit.
                return ((ThrottledEmitLambda) create((CoroutineContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ThrottledEmitLambda) create((CoroutineContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if resumed with a failure, so neither the settings call nor the
                // callback runs.
                ResultKt.throwOnFailure(obj);
                // A zero value means there is nothing to act on, so the lambda ends without
                // checking permissions.
                if (((Number) this.source.getValue()).longValue() == 0) {
                    return Unit.INSTANCE;
                }
                // When any permission is missing, the user is sent to notification settings
                // instead, and onPermitted is not called on this run.
                if (!PermissionUtils.allPermissionsGranted(this.snackbarState)) {
                    PermissionUtils.openNotificationSettings(this.snackbarState);
                    return Unit.INSTANCE;
                }
                this.onPermitted.invoke(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (((Number) this.source.getValue()).longValue() == 0) {
                    return Unit.INSTANCE;
                }
                if (!PermissionUtils.allPermissionsGranted(this.snackbarState)) {
                    PermissionUtils.openNotificationSettings(this.snackbarState);
                    return Unit.INSTANCE;
                }
                this.onPermitted.invoke(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
