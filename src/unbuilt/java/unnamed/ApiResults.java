/*
 * Builds result objects for API calls: a success body, an HTTP error, an I/O failure or any other
 * exception. Each result is paired with ResultDefaults.EMPTY. httpError checks the status code
 * against two inclusive ranges, and for any code outside the 400–599 failure range it logs a
 * message and returns null instead of a result.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

import kotlin.ranges.IntRange;

public final class ApiResults {
    public static final ApiResults INSTANCE = new ApiResults();
    /**
     * Inclusive range 200..299 with step 1; httpError refuses codes inside it.
     */
    public static final IntRange successCodes = new IntRange(200, 299, 1);
    public static final IntRange failureCodes = new IntRange(400, 599, 1);

    public static FailedResult success(Object body) {
        // Throws NullPointerException when body is null, before any result is built.
        body.getClass();
        return new FailedResult(body, Objects.requireNonNull(ResultDefaults.EMPTY));
    }

    public static ProviderHolder httpError(int code, FlowRunner headers) {
        IntRange intRange = successCodes;
        // A code such as 204 lands here: it is logged as a success code and no result is returned.
        if (intRange.getFirst() <= code && code <= intRange.getLast()) {
            ErrorLogger.log(TextFormatUtils.joinIntAndStrings(code, "Status code '", "' is a successful HTTP response. If you mean to use a 200 code + error string to indicate an API error, use the ApiResult.apiFailure() factory."));
            return null;
        }
        IntRange intRange2 = failureCodes;
        // Codes such as 404 or 503 fall in 400..599 and produce a holder with the code and
        // headers.
        if (intRange2.getFirst() <= code && code <= intRange2.getLast()) {
            return new ProviderHolder(code, headers, Objects.requireNonNull(ResultDefaults.EMPTY));
        }
        // Reached for codes below 200, for 300..399 such as 302, and for codes above 599.
        ErrorLogger.log(TextFormatUtils.joinIntAndStrings(code, "Status code '", "' is not a HTTP failure response. Must be a 4xx or 5xx code."));
        return null;
    }

    public static IoErrorResult networkError(IOException exception) {
        return new IoErrorResult(exception, Objects.requireNonNull(ResultDefaults.EMPTY));
    }

    public static UnknownErrorResult unknownError(Exception exception) {
        return new UnknownErrorResult(exception, Objects.requireNonNull(ResultDefaults.EMPTY));
    }
}
