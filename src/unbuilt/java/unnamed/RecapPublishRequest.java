package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.NullBody;
import io.ktor.util.reflect.TypeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Moved from RequestConfigurer kind 7: StatusApiClient's group recap publish POST, on
 * StatusPipeline tag 1. It waits here with GroupRecapPublishBody.
 */
public final class RecapPublishRequest implements Function1<HttpRequestBuilder, Unit> {
    public final GroupRecapPublishBody first;
    public final StatusApiClient second;

    public RecapPublishRequest(GroupRecapPublishBody first, StatusApiClient second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke(HttpRequestBuilder builder) {
        // Stays null when the type lookup fails; the body type is registered anyway.
        KType bodyType = null;
        GroupRecapPublishBody groupMemoryPublishRequest = this.first;
        builder.setMethod(HttpMethod.Companion.parse("POST"));
        builder.url(new StatusPipeline(this.second, (byte) 1));
        if (groupMemoryPublishRequest != null) {
            builder.setBody(groupMemoryPublishRequest);
        } else {
            builder.setBody(NullBody.INSTANCE);
        }
        KClass bodyClass = Reflection.getOrCreateKotlinClass(GroupRecapPublishBody.class);
        try {
            bodyType = Reflection.typeOf(GroupRecapPublishBody.class);
        } catch (Throwable ignored) {
        }
        builder.setBodyType(new TypeInfo(bodyClass, bodyType));
        return Unit.INSTANCE;
    }
}
