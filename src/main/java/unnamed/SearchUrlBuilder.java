/*
 * Fills in a Ktor request for a paged search. It is called with the URL builder as its first
 * argument, points that URL at a search endpoint under the client's base URL, and adds query
 * parameters to the request builder captured at construction. The kind byte picks the endpoint,
 * and the other fields supply the parameter values. The second argument is not used, and the
 * result is always Unit.
 */
package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchUrlBuilder implements Function2 {
   /**
    * 0 selects sticker search, and any other value selects GIF search.
    */
   public final byte kind;
   public final GroupClient api;
   public final String query;
   public final int page;
   public final int perPage;
   public final String customerId;
   public final String locale;
   public final String contentFilter;
   public final HttpRequestBuilder builder;

   public SearchUrlBuilder(GroupClient api, String query, int page, int perPage, String customerId, String locale, String contentFilter, HttpRequestBuilder builder, byte kind) {
      this.kind = kind;
      this.api = api;
      this.query = query;
      this.page = page;
      this.perPage = perPage;
      this.customerId = customerId;
      this.locale = locale;
      this.contentFilter = contentFilter;
      this.builder = builder;
   }

   @Override
   public final Object invoke(Object target, Object ignored) {
      HttpRequestBuilder builder = this.builder;
      int page = this.page;
      // Both branches add the same parameters in the same order and differ only in the endpoint
      // path.
      switch (this.kind) {
      case 0: {
         URLBuilder url = (URLBuilder) target;
         // The path is appended with no separator, so baseUrl must already end with a slash. For
         // example, a base ending in "v1/" gives "v1/stickers/search".
         URLParserKt.takeFrom(url, this.api.baseUrl.concat("stickers/search"));
         // Parameters go onto the captured request builder, not the URL builder passed in.
         // Optional ones are left out entirely when null, while page and per_page are always sent.
         if (this.query != null) {
            UtilsKt.parameter(builder, "q", this.query);
         }

         UtilsKt.parameter(builder, "page", String.valueOf(page));
         UtilsKt.parameter(builder, "per_page", String.valueOf(this.perPage));
         if (this.customerId != null) {
            UtilsKt.parameter(builder, "customer_id", this.customerId);
         }

         if (this.locale != null) {
            UtilsKt.parameter(builder, "locale", this.locale);
         }

         if (this.contentFilter != null) {
            UtilsKt.parameter(builder, "content_filter", this.contentFilter);
         }

         return Unit.INSTANCE;
      }
      default: {
         URLBuilder url = (URLBuilder) target;
         URLParserKt.takeFrom(url, this.api.baseUrl.concat("gifs/search"));
         if (this.query != null) {
            UtilsKt.parameter(builder, "q", this.query);
         }

         UtilsKt.parameter(builder, "page", String.valueOf(page));
         UtilsKt.parameter(builder, "per_page", String.valueOf(this.perPage));
         if (this.customerId != null) {
            UtilsKt.parameter(builder, "customer_id", this.customerId);
         }

         if (this.locale != null) {
            UtilsKt.parameter(builder, "locale", this.locale);
         }

         if (this.contentFilter != null) {
            UtilsKt.parameter(builder, "content_filter", this.contentFilter);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
