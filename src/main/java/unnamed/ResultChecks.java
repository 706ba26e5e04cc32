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
}
