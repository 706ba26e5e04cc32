package unnamed;

import java.util.List;
import kotlin.ResultKt;

/**
 * Result checks for coroutine resume values, and the hash steps that generated hashCode methods use.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the exception of a failed kotlin.Result. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** One hash step: (hash + hash of value) * multiplier; a null value counts as 0. */
    public static int mixString(int hash, String value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixList(int hash, int multiplier, List<?> value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
