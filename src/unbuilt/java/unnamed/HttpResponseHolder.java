/*
 * Wraps one ktor HttpResponse as an HttpResponseProvider, and rejects null through the getClass
 * call.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;

public final class HttpResponseHolder implements HttpResponseProvider {

    public final HttpResponse response;

    public HttpResponseHolder(HttpResponse httpResponse) {
        httpResponse.getClass();
        this.response = httpResponse;
    }
}
