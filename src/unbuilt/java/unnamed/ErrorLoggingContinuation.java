/*
 * Runs one error-handling step chosen by a numeric kind. Kinds 0 to 9 log the received throwable,
 * each with its own fixed message, except kind 3, which logs it bare; any other kind decrements a
 * shared counter. invoke is the entry point: it builds a fresh instance with the same kind and the
 * throwable, then drives that instance through invokeSuspend, so the instance invoke is called on
 * is not mutated. Each branch of invokeSuspend ends by returning Unit.a.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorLoggingContinuation extends sbh implements wf6 {
    /**
     * Picks the branch in both invoke and invokeSuspend: values 0 to 9 pick a log message, and any
     * other value picks the counter branch (the second constructor uses 10).
     */
    public final byte kind;
    /**
     * Holds the throwable for kinds 0 to 9 and the CounterHolder for the counter branch;
     * invokeSuspend casts it according to kind, so a value of the wrong type raises
     * ClassCastException.
     */
    public Object captured;

    /**
     * Leaves captured null; invoke fills it with the throwable before running the new instance.
     */
    public ErrorLoggingContinuation(int arity, zk3 completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Counter variant: fixes arity 3 and kind 10 so that both switches reach their default branch,
     * and stores the counter to decrement.
     */
    public ErrorLoggingContinuation(CounterHolder counter, zk3 completion) {
        super(3, completion);
        kind = 10;
        captured = counter;
    }

    /**
     * Takes three arguments but reads only the second and third; the first is ignored. For kinds 0
     * to 9 it creates a new instance with arity 3 and the same kind, so each call gets its own
     * captured throwable rather than overwriting a field shared between calls.
     */
    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        byte kind = this.kind;
        Throwable error = (Throwable) throwable;
        zk3 completion = (zk3) continuation;
        switch (kind) {
            case 0:
                {
                    ErrorLoggingContinuation next = new ErrorLoggingContinuation(3, completion, (byte) 0);
                    next.captured = error;
                    return next.invokeSuspend(Unit.a);
                }
            case 1:
                {
                    ErrorLoggingContinuation next = new ErrorLoggingContinuation(3, completion, (byte) 1);
                    next.captured = error;
                    return next.invokeSuspend(Unit.a);
                }
            case 2:
                {
                    ErrorLoggingContinuation next = new ErrorLoggingContinuation(3, completion, (byte) 2);
                    next.captured = error;
                    return next.invokeSuspend(Unit.a);
                }
            case 3:
                {
                    ErrorLoggingContinuation next = new ErrorLoggingContinuation(3, completion, (byte) 3);
                    next.captured = error;
                    return next.invokeSuspend(Unit.a);
                }
            case 4:
                {
                    ErrorLoggingContinuation next = new ErrorLoggingContinuation(3, completion, (byte) 4);
                    next.captured = error;
                    return next.invokeSuspend(Unit.a);
                }
            case 5:
                {
                    ErrorLoggingContinuation next = new ErrorLoggingContinuation(3, completion, (byte) 5);
                    next.captured = error;
                    return next.invokeSuspend(Unit.a);
                }
            case 6:
                {
                    ErrorLoggingContinuation next = new ErrorLoggingContinuation(3, completion, (byte) 6);
                    next.captured = error;
                    return next.invokeSuspend(Unit.a);
                }
            case 7:
                {
                    ErrorLoggingContinuation next = new ErrorLoggingContinuation(3, completion, (byte) 7);
                    next.captured = error;
                    return next.invokeSuspend(Unit.a);
                }
            case 8:
                {
                    ErrorLoggingContinuation next = new ErrorLoggingContinuation(3, completion, (byte) 8);
                    next.captured = error;
                    return next.invokeSuspend(Unit.a);
                }
            case 9:
                {
                    ErrorLoggingContinuation next = new ErrorLoggingContinuation(3, completion, (byte) 9);
                    next.captured = error;
                    return next.invokeSuspend(Unit.a);
                }
            default:
                // Any other kind copies this instance's counter into the new instance; the
                // throwable is dropped because the counter branch never reads it.
                return new ErrorLoggingContinuation((CounterHolder) captured, completion).invokeSuspend(Unit.a);
        }
    }

    /**
     * Switches on kind and reads captured as either the throwable or the counter; result is passed
     * to oyl.d before any logging or counting.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                {
                    Throwable error = (Throwable) this.captured;
                    on3 suspended = on3.COROUTINE_SUSPENDED;
                    oyl.d(result);
                    Logger4 logger = Logger4.INSTANCE;
                    // Error-level entries pass the same text twice, as both the first and the last
                    // argument; the warning branches instead go through Logger4.warn with the
                    // throwable.
                    StringBuilderHelper.log("appsflyer error", error, LogLevel2.ERROR, "appsflyer error");
                    return Unit.a;
                }
            case 1:
                {
                    Throwable error = (Throwable) this.captured;
                    on3 suspended = on3.COROUTINE_SUSPENDED;
                    oyl.d(result);
                    Logger4 logger = Logger4.INSTANCE;
                    Logger4.warn("Chat holiday tree group not observed", error);
                    return Unit.a;
                }
            case 2:
                {
                    Throwable error = (Throwable) this.captured;
                    on3 suspended = on3.COROUTINE_SUSPENDED;
                    oyl.d(result);
                    Logger4 logger = Logger4.INSTANCE;
                    StringBuilderHelper.log("Can't get replies group", error, LogLevel2.ERROR, "Can't get replies group");
                    return Unit.a;
                }
            case 3:
                {
                    Throwable error = (Throwable) this.captured;
                    on3 suspended = on3.COROUTINE_SUSPENDED;
                    oyl.d(result);
                    Logger4 logger = Logger4.INSTANCE;
                    // Kind 3 is the only logging branch without a message; only the throwable is
                    // passed to Logger4.error.
                    Logger4.error(error);
                    return Unit.a;
                }
            case 4:
                {
                    Throwable error = (Throwable) this.captured;
                    on3 suspended = on3.COROUTINE_SUSPENDED;
                    oyl.d(result);
                    Logger4 logger = Logger4.INSTANCE;
                    Logger4.warn("failed to observe account for matching", error);
                    return Unit.a;
                }
            case 5:
                {
                    Throwable error = (Throwable) this.captured;
                    on3 suspended = on3.COROUTINE_SUSPENDED;
                    oyl.d(result);
                    Logger4 logger = Logger4.INSTANCE;
                    Logger4.warn("failed to observe matching tooltip", error);
                    return Unit.a;
                }
            case 6:
                {
                    Throwable error = (Throwable) this.captured;
                    on3 suspended = on3.COROUTINE_SUSPENDED;
                    oyl.d(result);
                    Logger4 logger = Logger4.INSTANCE;
                    Logger4.warn("failed to observe account for matching widgets", error);
                    return Unit.a;
                }
            case 7:
                {
                    Throwable error = (Throwable) this.captured;
                    on3 suspended = on3.COROUTINE_SUSPENDED;
                    oyl.d(result);
                    Logger4 logger = Logger4.INSTANCE;
                    StringBuilderHelper.log("Media player error", error, LogLevel2.ERROR, "Media player error");
                    return Unit.a;
                }
            case 8:
                {
                    Throwable error = (Throwable) this.captured;
                    on3 suspended = on3.COROUTINE_SUSPENDED;
                    oyl.d(result);
                    Logger4 logger = Logger4.INSTANCE;
                    Logger4.warn("failed to observe onboarding profile", error);
                    return Unit.a;
                }
            case 9:
                {
                    Throwable error = (Throwable) this.captured;
                    on3 suspended = on3.COROUTINE_SUSPENDED;
                    oyl.d(result);
                    Logger4 logger = Logger4.INSTANCE;
                    Logger4.warn("failed to observe matching tab state", error);
                    return Unit.a;
                }
            default:
                {
                    on3 suspended = on3.COROUTINE_SUSPENDED;
                    // The counter branch logs nothing. It calls decrementAndGet on the shared
                    // count once per run and discards the returned value, so every instance built
                    // from the same CounterHolder decrements the same count.
                    oyl.d(result);
                    ((CounterHolder) this.captured).count.decrementAndGet();
                    return Unit.a;
                }
        }
    }
}
