/*
 * Ktor client configuration block whose behaviour depends on the variant byte. Variant 0 receives
 * the HttpClientConfig and installs the content negotiation, content encoding and HTTP timeout
 * plugins, each configured by a PluginConfigLambda variant. It then registers a default-request
 * block that is another instance of this class with variant 1. Any other variant receives that
 * DefaultRequestBuilder and sets the API client's base URL and a JSON content type on it.
 */
package unnamed;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.compression.ContentEncodingKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.ContentType;
import io.ktor.http.HttpMessagePropertiesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClientSetupLambda implements Function1 {
    public final MeetingApiClient settings;
    /**
     * 0 selects client setup and any other value selects default-request setup, so the argument
     * passed to invoke must be the matching type or the cast fails.
     */
    public final byte variant;

    public ClientSetupLambda(MeetingApiClient meetingApiClient, byte b) {
        this.variant = b;
        this.settings = meetingApiClient;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        MeetingApiClient meetingApiClient = this.settings;
        switch (b) {
            case 0:
                HttpClientConfig httpClientConfig = (HttpClientConfig) obj;
                httpClientConfig.getClass();
                httpClientConfig.install(ContentNegotiationKt.getContentNegotiation(), new PluginConfigLambda((byte) 0));
                httpClientConfig.install(ContentEncodingKt.getContentEncoding(), new PluginConfigLambda((byte) 1));
                httpClientConfig.install(HttpTimeoutKt.getHttpTimeout(), new PluginConfigLambda((byte) 2));
                DefaultRequestKt.defaultRequest(httpClientConfig, new ClientSetupLambda(meetingApiClient, (byte) 1));
                return Unit.INSTANCE;
            default:
                DefaultRequest.DefaultRequestBuilder defaultRequestBuilder = (DefaultRequest.DefaultRequestBuilder) obj;
                defaultRequestBuilder.getClass();
                defaultRequestBuilder.url(meetingApiClient.baseUrl);
                HttpMessagePropertiesKt.contentType(defaultRequestBuilder, ContentType.Application.INSTANCE.getJson());
                return Unit.INSTANCE;
        }
    }
}
