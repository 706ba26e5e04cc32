/*
 * Settles the race between completion and suspension of a coroutine with an int decision field
 * updated through Unsafe compare-and-swap. Completion goes to afterResume, which either claims the
 * undecided state or dispatches the recovered result to the intercepted continuation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

public final class AtomicResumption extends ScopedCoroutine {
    /**
     * Offset of _decision$volatile, resolved once at class load. A reflection failure is rethrown
     * unchecked.
     */
    public static final long decisionOffset;
    // 0 = undecided, 1 = suspended, 2 = resumed
    private volatile int _decision$volatile;

    static {
        try {
            decisionOffset = UnsafeAccess.unsafe.objectFieldOffset(AtomicResumption.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    public final void afterResume(Object state) {
        Unsafe unsafe;
        long offset;
        // Retries until a CAS from 0 to 2 succeeds, or until a nonzero state is read. State 1
        // dispatches the result, and any other value fails with Already resumed.
        do {
            unsafe = UnsafeAccess.unsafe;
            offset = AtomicResumption.decisionOffset;
            int currentState = unsafe.getIntVolatile(this, offset);
            if (currentState != 0) {
                if (currentState == 1) {
                    ResumeHelper.dispatch(ResumableContinuation6.intercepted(uCont), ResultRecovery.recover(state));
                    return;
                }
                CoroutineErrors.fail("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    public AtomicResumption(Continuation2 uCont, CoroutineContext parentContext) {
        super(uCont, parentContext);
    }

    /**
     * Rethrows any throwable, checked or not, by casting it to the inferred type parameter.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
