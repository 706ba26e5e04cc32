package unnamed;

import io.ktor.http.ParametersBuilder;
import io.ktor.http.URLBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Moved from QueryRequestAction kinds 7, 28 and the default (29): the URL kinds that fill an
 * interest search's query parameters (7 Deezer, 28 TVmaze, 29 Wikidata). query is the only
 * captured value.
 */
public final class InterestQueryParams implements Function2<URLBuilder, URLBuilder, Unit> {

    public final byte kind;
    public final String query;

    public InterestQueryParams(String query, byte kind) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Unit invoke(URLBuilder first, URLBuilder second) {
        byte kind = this.kind;
        String query = this.query;

        switch (kind) {
            case 7: {
                URLBuilder builder = first;
                URLBuilder other = second;
                builder.getClass();
                other.getClass();

                ParametersBuilder params = builder.getParameters();
                // Kind 7 caps results at 100. Kind 28 sends only q, with no limit.
                params.append("q", query);
                params.append("limit", "100");
                return Unit.INSTANCE;
            }

            case 28: {
                URLBuilder builder = first;
                URLBuilder other = second;
                builder.getClass();
                other.getClass();

                ParametersBuilder params = builder.getParameters();
                // The second builder is only null-checked; only the first receives parameters.
                params.append("q", query);
                return Unit.INSTANCE;
            }

            // Covers kind 29 and any kind not listed above.
            default: {
                URLBuilder builder = first;
                URLBuilder other = second;
                builder.getClass();
                other.getClass();

                ParametersBuilder params = builder.getParameters();
                // Requests a wbsearchentities lookup of query, in English, as JSON, for items
                // only, with at most 10 results.
                params.append("action", "wbsearchentities");
                params.append("search", query);
                params.append("language", "en");
                params.append("format", "json");
                params.append("type", "item");
                params.append("limit", "10");
                return Unit.INSTANCE;
            }
        }
    }
}
