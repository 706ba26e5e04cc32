/*
 * Two-argument callback that points a URL builder at a trending endpoint and adds paging and
 * optional filter query parameters to a captured request. The variant byte picks the path: 0 gives
 * stickers/trending and any other value gives gifs/trending. Nothing else differs between the
 * branches. All values are captured at construction and read on each invoke, and both branches
 * return Unit.
 */
package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrendingRequestBuilder implements Function2 {
    public final byte variant;
    public final String contentFilter;
    public final GroupClient config;
    public final HttpRequestBuilder requestBuilder;
    public final String customerId;
    public final String locale;
    public final int perPage;
    public final int page;

    /**
     * The string arguments map in order to customerId, locale and contentFilter, and the trailing
     * byte becomes variant.
     */
    public TrendingRequestBuilder(GroupClient groupClient, int page, int perPageCount, String string,
                           String string2, String string3, HttpRequestBuilder httpRequestBuilder,
                           byte by2) {
        this.variant = by2;
        this.config = groupClient;
        this.page = page;
        this.perPage = perPageCount;
        this.customerId = string;
        this.locale = string2;
        this.contentFilter = string3;
        this.requestBuilder = httpRequestBuilder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = variant;
        GroupClient groupClient = this.config;
        Object object3 = this.contentFilter;
        HttpRequestBuilder httpRequestBuilder = this.requestBuilder;
        String string = this.locale;
        String string2 = this.customerId;
        int by = this.perPage;
        int pageNumber = this.page;

        switch (n) {
            case 0:
                URLBuilder uRLBuilder = (URLBuilder) object;
                URLBuilder uRLBuilder2 = (URLBuilder) object2;

                // The path is appended to baseUrl by plain concat. A base ending in "/v1/" yields
                // ".../v1/stickers/trending", while a base without the trailing slash runs its
                // last segment into "stickers". The URL goes into the first argument, but the
                // parameters below go to the captured requestBuilder.
                URLParserKt.takeFrom(uRLBuilder, groupClient.baseUrl.concat("stickers/trending"));
                // page and per_page are always sent as decimal strings, so page 2 and perPage 25
                // give page=2 and per_page=25. The three later parameters are sent only when
                // non-null.
                UtilsKt.parameter(httpRequestBuilder, "page", String.valueOf(pageNumber));
                UtilsKt.parameter(httpRequestBuilder, "per_page", String.valueOf(by));
                if (string2 != null) UtilsKt.parameter(httpRequestBuilder, "customer_id", string2);
                if (string != null) UtilsKt.parameter(httpRequestBuilder, "locale", string);
                if (object3 != null)
                    UtilsKt.parameter(httpRequestBuilder, "content_filter", (String) object3);

                return Unit.INSTANCE;
            default:
                URLBuilder uRLBuilder3 = (URLBuilder) object;
                URLBuilder uRLBuilder4 = (URLBuilder) object2;

                URLParserKt.takeFrom(uRLBuilder3, groupClient.baseUrl.concat("gifs/trending"));
                UtilsKt.parameter(httpRequestBuilder, "page", String.valueOf(pageNumber));
                UtilsKt.parameter(httpRequestBuilder, "per_page", String.valueOf(by));
                if (string2 != null) UtilsKt.parameter(httpRequestBuilder, "customer_id", string2);
                if (string != null) UtilsKt.parameter(httpRequestBuilder, "locale", string);
                if (object3 != null)
                    UtilsKt.parameter(httpRequestBuilder, "content_filter", (String) object3);

                return Unit.INSTANCE;
        }
    }
}
