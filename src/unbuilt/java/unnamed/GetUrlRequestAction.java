/*
 * A request-configuring callback applied to an HttpRequestBuilder. Every variant sets the method
 * to GET and installs a URL block built from the stored client, user id and page. Variants differ
 * only in the tag handed to RequestLambda: 0 gives 1, 1 gives 3, 2 gives 2, 3 gives 4, and any
 * other value gives 0. It always returns Unit.
 */
package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GetUrlRequestAction implements Function1 {
    /**
     * Selects the RequestLambda tag through the switch in invoke; values outside 0 to 3 fall to
     * the default branch.
     */
    public final byte variant;
    public final HttpApiClient endpoint;
    public final int page;
    public final long userId;

    /**
     * Parameter order is client, user id, page, variant, which differs from the field declaration
     * order.
     */
    public GetUrlRequestAction(HttpApiClient httpApiClient, long userId, int page, byte variant) {
        this.variant = variant;
        this.endpoint = httpApiClient;
        this.userId = userId;
        this.page = page;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
                // Forces a NullPointerException on a null builder before any setting is changed.
                httpRequestBuilder.getClass();
                httpRequestBuilder.setMethod(HttpMethod.Companion.parse("GET"));
                // The builder itself is passed in so the URL block can reach it; here variant 0
                // maps to tag 1.
                httpRequestBuilder.url(new RequestLambda(this.endpoint, this.userId, this.page, httpRequestBuilder, (byte) 1));
                return unit;
            case 1:
                HttpRequestBuilder httpRequestBuilder2 = (HttpRequestBuilder) obj;
                httpRequestBuilder2.getClass();
                httpRequestBuilder2.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder2.url(new RequestLambda(this.endpoint, this.userId, this.page, httpRequestBuilder2, (byte) 3));
                return unit;
            case 2:
                HttpRequestBuilder httpRequestBuilder3 = (HttpRequestBuilder) obj;
                httpRequestBuilder3.getClass();
                httpRequestBuilder3.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder3.url(new RequestLambda(this.endpoint, this.userId, this.page, httpRequestBuilder3, (byte) 2));
                return unit;
            case 3:
                HttpRequestBuilder httpRequestBuilder4 = (HttpRequestBuilder) obj;
                httpRequestBuilder4.getClass();
                httpRequestBuilder4.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder4.url(new RequestLambda(this.endpoint, this.userId, this.page, httpRequestBuilder4, (byte) 4));
                return unit;
            // Catches every variant other than 0 to 3, for example 7 or -1, and uses tag 0.
            default:
                HttpRequestBuilder httpRequestBuilder5 = (HttpRequestBuilder) obj;
                httpRequestBuilder5.getClass();
                httpRequestBuilder5.setMethod(HttpMethod.Companion.parse("GET"));
                httpRequestBuilder5.url(new RequestLambda(this.endpoint, this.userId, this.page, httpRequestBuilder5, (byte) 0));
                return unit;
        }
    }
}
