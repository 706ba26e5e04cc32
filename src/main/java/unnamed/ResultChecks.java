package unnamed;

import kotlin.ResultKt;

/**
 * Checks a coroutine's resume value: a failed kotlin.Result rethrows its exception.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The raw resume value a frame keeps for its suspend function: the value, or the failure that
     * throwOnFailure rethrows there. Kotlin callers pass result.getOrNull(), result.exceptionOrNull().
     */
    public static Object raw(Object value, Throwable failure) {
        return failure != null ? ResultKt.createFailure(failure) : value;
    }
}
