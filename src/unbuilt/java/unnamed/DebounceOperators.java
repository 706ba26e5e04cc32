/*
 * Provides a debounce operator for flows, together with a shared scheduler slot and default
 * options that are built once when the class loads. A zero timeout returns the source flow
 * unchanged, and a positive one wraps it in a suspend lambda driven by a timeout function. A
 * negative timeout fails with a message.
 */
package unnamed;

public abstract class DebounceOperators {
    public static SchedulerHandle sharedScheduler;
    public static final KeyedLambda defaultOptions;

    static {
        TaggedLambda content = new TaggedLambda((byte) 11);
        defaultOptions = new KeyedLambda(1780110307, false, content);
    }

    public static final BaseFlow debounce(BaseFlow blurEffect, long timeoutMillis) {
        if (timeoutMillis >= 0) {
            if (timeoutMillis == 0) {
                return blurEffect;
            }
            // The timeout function and the source flow are captured in the lambda, so each
            // debounced flow carries its own timeout.
            CaseDispatchFunction timeout = new CaseDispatchFunction(timeoutMillis, (byte) 5);
            DebounceSuspendLambda block = new DebounceSuspendLambda(timeout, blurEffect, null, (byte) 0);
            return new EventFlow2((byte) 1, block);
        }
        CoroutineErrors.fail("Debounce timeout should not be negative");
        return null;
    }
}
