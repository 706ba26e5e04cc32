/*
 * Points a Ktor URLBuilder at one of four auth endpoints under the configured base URL, picked by
 * the variant byte set at construction. invoke checks both builder arguments for null but writes
 * only into the first, and every branch returns Unit.
 */
package unnamed;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthUrlBuilder implements Function2 {
    public final byte variant;
    /**
     * Only baseUrl is used, and it is read on each invoke rather than copied when the object is
     * built.
     */
    public final ApiRequester config;

    public AuthUrlBuilder(final ApiRequester config, final byte variant) {
        this.variant = variant;
        this.config = config;
    }

    public final Object invoke(final Object o, final Object o2) {
        byte variant = this.variant;
        final ApiRequester config = this.config;
        final URLBuilder urlBuilder = (URLBuilder) o;
        final URLBuilder patternBuilder = (URLBuilder) o2;
        // Variant 0 selects the login path, 1 the SMS code send path and 2 the info path; any
        // other value, including negatives, selects refresh.
        switch (variant) {
            case 0: {
                urlBuilder.getClass();
                patternBuilder.getClass();
                // concat joins with no separator, so baseUrl needs its trailing slash: a base
                // ending in "api/" gives "api/v3/auth/login". takeFrom then fills the builder's
                // parts from that parsed string.
                URLParserKt.takeFrom(urlBuilder, config.baseUrl.concat("v3/auth/login"));
                return Unit.INSTANCE;
            }
            case 1: {
                urlBuilder.getClass();
                patternBuilder.getClass();
                URLParserKt.takeFrom(urlBuilder, config.baseUrl.concat("v2/sms/code/send"));
                return Unit.INSTANCE;
            }
            case 2: {
                urlBuilder.getClass();
                patternBuilder.getClass();
                URLParserKt.takeFrom(urlBuilder, config.baseUrl.concat("v1/auth/info"));
                return Unit.INSTANCE;
            }
            default: {
                urlBuilder.getClass();
                patternBuilder.getClass();
                URLParserKt.takeFrom(urlBuilder, config.baseUrl.concat("v1/auth/refresh"));
                return Unit.INSTANCE;
            }
        }
    }
}
