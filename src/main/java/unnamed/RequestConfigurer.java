/*
 * Fills in a ktor HttpRequestBuilder for one of many API calls, picked by a byte selector fixed at
 * construction. One fallback branch instead passes a tag and a message to a logger. A caller
 * builds an instance with two payload objects and a selector, then hands it over as the request
 * block. invoke receives the builder and casts the two stored objects to the types its case
 * expects. It sets the HTTP method and a URL block, and for body-carrying requests it sets both
 * the body and its TypeInfo, with URL building delegated to per-client block objects that get the
 * client plus a small byte tag or an identifier.
 */
package unnamed;

import com.appsflyer.internal.AFg1hSDK;
import com.appsflyer.internal.AFg1mSDK;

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
 * Builds one HTTP request per selector. Each of cases 0 to 24 (7 and 15 moved out) casts first
 * and second to fixed types, so a selector paired with the wrong objects fails with
 * ClassCastException inside invoke, not at construction.
 */
public final class RequestConfigurer implements Function1<Object, Unit> {
    /**
     * Values 0 to 24 but 7 and 15 pick a request, and any other byte value goes to the logger branch.
     */
    public final byte selector;
    /**
     * The meaning depends on the selector: the request body in most cases, the API client in 4,
     * 11, 16 and 19, and a LogTag in the default branch.
     */
    public final Object first;
    /**
     * This holds the client in body-carrying cases, a GroupId or String identifier in 4, 11,
     * 16 and 19, and the log message in the default branch.
     */
    public final Object second;

    /**
     * Stores the three values with no checks, so nulls and mismatched types are accepted here and
     * only surface when invoke casts them. The parameter order (first, second, selector) differs
     * from the field order, so callers must pass the selector last. The fields are final and only
     * read afterwards, so one instance can configure any number of builders with the same values.
     */
    public RequestConfigurer(Object first, Object second, byte selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs once per build, with obj as the request builder or, in the default branch, the logger
     * object, and always returns Unit.INSTANCE. The work is done only by mutating obj. Each case
     * returns directly, so no case falls through into the next one.
     */
    @Override
    public final Unit invoke(Object obj) {
        HttpRequestBuilder builder;
        // Set only in body-carrying cases, where it becomes the KClass half of the TypeInfo.
        KClass bodyClass;
        // Stays null when the type lookup fails; the body type is registered anyway.
        KType bodyType = null;
        // Branches on the signed byte. For example, selector 12 builds a POST through
        // ApiRequestPipeline tag 0 with a UnitRequestBody, while 7, 15, 25 or -1 have no case and
        // reach default.
        switch (this.selector) {
            case 0:
                // Both fields are cast before obj, so a selector paired with the wrong payload
                // throws before the builder is touched. A null payload passes the cast and is
                // caught by the null check below.
                RequestCallBody requestCallData = (RequestCallBody) this.first;
                TypedHttpRequester typedHttpRequester = (TypedHttpRequester) this.second;
                // The HttpRequestBuilder cast fails with ClassCastException if invoke is handed
                // anything other than a builder.
                builder = (HttpRequestBuilder) obj;
                // Every case parses a fixed method name; cases 11, 16 and 19 are the only
                // non-POST requests.
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // The URL is set through a block object rather than a string. ClientUrlBlock takes
                // its byte tag first and the client second, the reverse of the pipeline classes
                // used elsewhere. Here and in cases 5, 20 and 24 it receives tags 23, 24, 26 and
                // 27.
                builder.url(new ClientUrlBlock((byte) 23, typedHttpRequester));
                // A null body is replaced by ktor's NullBody marker, while the body type below
                // still names the declared class. For example, first == null gives
                // setBody(NullBody.INSTANCE) followed by a TypeInfo for RequestCallBody.
                if (requestCallData != null) {
                    builder.setBody(requestCallData);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(RequestCallBody.class);
                // Any Throwable from the KType lookup is swallowed, so the TypeInfo is then built
                // with a null KType and only the KClass.
                try {
                    bodyType = TypeLookup.typeOf(RequestCallBody.class);
                } catch (Throwable ignored) {
                }
                // The body type (ktor's TypeInfo for the serializer) is set after the body is in
                // place, and every body-carrying case keeps this order.
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 1:
                SuggestedContactsImpressionBody suggestedContactsImpressionBody = (SuggestedContactsImpressionBody) this.first;
                ApiClient3 apiClient3 = (ApiClient3) this.second;
                // Cases 1, 2 and 3 all take an ApiClient3 in second and differ only in body class
                // and pipeline tag.
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // ApiClient3Pipeline gets tag 1 here, 2 in case 2 and 3 in case 3. Besides the
                // body, the tag is the only thing separating these three requests.
                builder.url(new ApiClient3Pipeline(apiClient3, (byte) 1));
                if (suggestedContactsImpressionBody != null) {
                    builder.setBody(suggestedContactsImpressionBody);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                // The class passed here is the declared type that ktor's body handling works from,
                // so it has to stay in step with the cast of first above.
                bodyClass = TypeLookup.INSTANCE.describe(SuggestedContactsImpressionBody.class);
                try {
                    bodyType = TypeLookup.typeOf(SuggestedContactsImpressionBody.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 2:
                UploadContactsBody uploadContactsBody = (UploadContactsBody) this.first;
                ApiClient3 apiClient32 = (ApiClient3) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // Tag 2 for the contacts upload, between tag 1 in case 1 and tag 3 in case 3.
                builder.url(new ApiClient3Pipeline(apiClient32, (byte) 2));
                if (uploadContactsBody != null) {
                    builder.setBody(uploadContactsBody);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(UploadContactsBody.class);
                try {
                    bodyType = TypeLookup.typeOf(UploadContactsBody.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 3:
                // ConfigHolder3 is the request body here and is set on the builder like any other
                // body class.
                ConfigHolder3 configHolder3 = (ConfigHolder3) this.first;
                ApiClient3 apiClient33 = (ApiClient3) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                builder.url(new ApiClient3Pipeline(apiClient33, (byte) 3));
                if (configHolder3 != null) {
                    builder.setBody(configHolder3);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(ConfigHolder3.class);
                try {
                    bodyType = TypeLookup.typeOf(ConfigHolder3.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 4:
                // The first field holds the client here rather than a body, and the GroupId goes
                // into the URL block together with tag 1.
                ApiClient5 apiClient5 = (ApiClient5) this.first;
                GroupId groupId = (GroupId) this.second;
                builder = (HttpRequestBuilder) obj;
                // POST with no setBody call, so the builder keeps whatever body it already holds,
                // which for a fresh builder is ktor's empty default. No body type is set either.
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                builder.url(new ApiClient5Pipeline(apiClient5, groupId, (byte) 1));
                return Unit.INSTANCE;
            case 5:
                AddMultipleMediaBody addMultipleMediaRequst = (AddMultipleMediaBody) this.first;
                RemoteGroupPublisher apiRequester2 = (RemoteGroupPublisher) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // Tag 24 into the same ClientUrlBlock class as cases 0, 20 and 24, here with a
                // RemoteGroupPublisher as the client.
                builder.url(new ClientUrlBlock((byte) 24, apiRequester2));
                if (addMultipleMediaRequst != null) {
                    builder.setBody(addMultipleMediaRequst);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(AddMultipleMediaBody.class);
                try {
                    bodyType = TypeLookup.typeOf(AddMultipleMediaBody.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 6:
                StatusBody statusRequest = (StatusBody) this.first;
                StatusApiClient statusApiClient = (StatusApiClient) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // Tag 0 is the only StatusPipeline tag used in this switch.
                builder.url(new StatusPipeline(statusApiClient, (byte) 0));
                if (statusRequest != null) {
                    builder.setBody(statusRequest);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(StatusBody.class);
                try {
                    bodyType = TypeLookup.typeOf(StatusBody.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            // Case 7 (StatusApiClient's group recap publish) moved to RecapPublishRequest.
            case 8:
                SetMediaEffectBody setMediaEffectRequest = (SetMediaEffectBody) this.first;
                GroupApiImpl mediaApiClient = (GroupApiImpl) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // Cases 8, 9 and 10 share MediaPipeline over a GroupApiImpl client and differ in
                // tag (1, 0 and 5) and in body class.
                builder.url(new MediaPipeline(mediaApiClient, (byte) 1));
                if (setMediaEffectRequest != null) {
                    builder.setBody(setMediaEffectRequest);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(SetMediaEffectBody.class);
                try {
                    bodyType = TypeLookup.typeOf(SetMediaEffectBody.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 9:
                GetP2PGroupBody getP2PGroupBody = (GetP2PGroupBody) this.first;
                GroupApiImpl mediaApiClient2 = (GroupApiImpl) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // Tag 0 for the P2P group lookup, sent as a POST with a body rather than as a GET.
                builder.url(new MediaPipeline(mediaApiClient2, (byte) 0));
                if (getP2PGroupBody != null) {
                    builder.setBody(getP2PGroupBody);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(GetP2PGroupBody.class);
                try {
                    bodyType = TypeLookup.typeOf(GetP2PGroupBody.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 10:
                ClientEventBody clientEventBody = (ClientEventBody) this.first;
                GroupApiImpl mediaApiClient3 = (GroupApiImpl) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // Tag 5 is the highest MediaPipeline tag used in this switch.
                builder.url(new MediaPipeline(mediaApiClient3, (byte) 5));
                if (clientEventBody != null) {
                    builder.setBody(clientEventBody);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(ClientEventBody.class);
                try {
                    bodyType = TypeLookup.typeOf(ClientEventBody.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 11:
                // Same GroupApiImpl client type as cases 8 to 10, but it sits in first here, and
                // the URL comes from GroupRequest rather than MediaPipeline.
                GroupApiImpl mediaApiClient4 = (GroupApiImpl) this.first;
                GroupId groupId2 = (GroupId) this.second;
                builder = (HttpRequestBuilder) obj;
                // The only DELETE in the switch. It has no body, so the group id reaches the
                // server only through the GroupRequest URL block, built with the client, the id
                // and tag 1.
                builder.setMethod(HttpMethod.Companion.parse("DELETE"));
                builder.url(new GroupRequest(mediaApiClient4, groupId2, (byte) 1));
                return Unit.INSTANCE;
            case 12:
                UnitRequestBody unitRequestBody = (UnitRequestBody) this.first;
                ApiRequestClient apiRequestClient = (ApiRequestClient) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // Cases 12, 13 and 14 use ApiRequestPipeline tags 0, 2 and 3, and tag 1 does not
                // appear in this switch.
                builder.url(new ApiRequestPipeline(apiRequestClient, (byte) 0));
                if (unitRequestBody != null) {
                    builder.setBody(unitRequestBody);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(UnitRequestBody.class);
                try {
                    bodyType = TypeLookup.typeOf(UnitRequestBody.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 13:
                AcceptMatchingRequestBody acceptMatchingRequestBody = (AcceptMatchingRequestBody) this.first;
                ApiRequestClient apiRequestClient2 = (ApiRequestClient) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // Tag 2 pairs with AcceptMatchingRequestBody, and case 14 uses tag 3 with
                // AcceptMatchingUserBody on the same client type.
                builder.url(new ApiRequestPipeline(apiRequestClient2, (byte) 2));
                if (acceptMatchingRequestBody != null) {
                    builder.setBody(acceptMatchingRequestBody);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(AcceptMatchingRequestBody.class);
                try {
                    bodyType = TypeLookup.typeOf(AcceptMatchingRequestBody.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 14:
                AcceptMatchingUserBody acceptMatchingUserBody = (AcceptMatchingUserBody) this.first;
                ApiRequestClient apiRequestClient3 = (ApiRequestClient) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                builder.url(new ApiRequestPipeline(apiRequestClient3, (byte) 3));
                if (acceptMatchingUserBody != null) {
                    builder.setBody(acceptMatchingUserBody);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(AcceptMatchingUserBody.class);
                try {
                    bodyType = TypeLookup.typeOf(AcceptMatchingUserBody.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            // Case 15 (HttpApiClient's GET by ISRC) moved to IsrcTrackRequest.
            case 16:
                // The HttpApiB client is in first and a GroupId in second. Both are used only to
                // build the URL.
                HttpApiB httpApiB = (HttpApiB) this.first;
                GroupId postId = (GroupId) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("GET"));
                // ClientIdUrlBlock takes the client, the id and tag 27. It is a different class
                // from the ClientUrlBlock that also gets 27 in case 24.
                builder.url(new ClientIdUrlBlock(httpApiB, postId, (byte) 27));
                return Unit.INSTANCE;
            case 17:
                // Unlike case 16, the HttpApiB client is in second and the body in first. The same
                // client type therefore sits in a different field depending on the selector.
                RareSchool requestSchoolInfo = (RareSchool) this.first;
                HttpApiB httpApiB2 = (HttpApiB) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // RareSchoolPipeline tag 0 here, and tag 1 with RareSchoolUpdateBody in case 18.
                builder.url(new RareSchoolPipeline(httpApiB2, (byte) 0));
                if (requestSchoolInfo != null) {
                    builder.setBody(requestSchoolInfo);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(RareSchool.class);
                try {
                    bodyType = TypeLookup.typeOf(RareSchool.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 18:
                RareSchoolUpdateBody addSchool = (RareSchoolUpdateBody) this.first;
                HttpApiB httpApiB3 = (HttpApiB) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                builder.url(new RareSchoolPipeline(httpApiB3, (byte) 1));
                if (addSchool != null) {
                    builder.setBody(addSchool);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(RareSchoolUpdateBody.class);
                try {
                    bodyType = TypeLookup.typeOf(RareSchoolUpdateBody.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 19:
                HttpLookupClient httpLookupClient = (HttpLookupClient) this.first;
                // A plain String id rather than a GroupId, so a non-String second fails this cast
                // with ClassCastException.
                String id = (String) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("GET"));
                // HttpLookupPipeline is the only URL block that receives the builder itself,
                // besides the client and id, and it takes no byte tag. The builder must therefore
                // be assigned before this call.
                builder.url(new HttpLookupPipeline(httpLookupClient, id, builder));
                return Unit.INSTANCE;
            case 20:
                // The v1/share body: the album or profile to share.
                ShareTarget2 latestConfigBody = (ShareTarget2) this.first;
                ApiClient4 apiClient4 = (ApiClient4) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // ClientUrlBlock tag 26 with an ApiClient4 as the client.
                builder.url(new ClientUrlBlock((byte) 26, apiClient4));
                if (latestConfigBody != null) {
                    builder.setBody(latestConfigBody);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                // Unlike the other body cases, the KClass and KType come straight from Kotlin's
                // Reflection helpers rather than TypeLookup. The resulting TypeInfo is set in the
                // same order as everywhere else.
                bodyClass = Reflection.getOrCreateKotlinClass(ShareTarget2.class);
                try {
                    bodyType = Reflection.typeOf(ShareTarget2.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 21:
                // The sticker delete goes out as a POST with a body, not as an HTTP DELETE.
                DeleteStickerRequest deleteStickerRequest = (DeleteStickerRequest) this.first;
                HttpFetcher httpFetcher = (HttpFetcher) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // HttpFetcherPipeline tags 1, 0 and 3 serve cases 21, 22 and 23, and tag 2 does
                // not appear in this switch.
                builder.url(new HttpFetcherPipeline(httpFetcher, (byte) 1));
                if (deleteStickerRequest != null) {
                    builder.setBody(deleteStickerRequest);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(DeleteStickerRequest.class);
                try {
                    bodyType = TypeLookup.typeOf(DeleteStickerRequest.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 22:
                FeedAction feedAction = (FeedAction) this.first;
                HttpFetcher httpFetcher2 = (HttpFetcher) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // Tag 0 with a FeedAction body on the same HttpFetcher client type as cases 21 and
                // 23.
                builder.url(new HttpFetcherPipeline(httpFetcher2, (byte) 0));
                if (feedAction != null) {
                    builder.setBody(feedAction);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(FeedAction.class);
                try {
                    bodyType = TypeLookup.typeOf(FeedAction.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 23:
                PostBodyData postBodyData = (PostBodyData) this.first;
                HttpFetcher httpFetcher3 = (HttpFetcher) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // Tag 3 is the highest HttpFetcherPipeline tag used here, paired with a
                // PostBodyData body.
                builder.url(new HttpFetcherPipeline(httpFetcher3, (byte) 3));
                if (postBodyData != null) {
                    builder.setBody(postBodyData);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(PostBodyData.class);
                try {
                    bodyType = TypeLookup.typeOf(PostBodyData.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            case 24:
                EventRequest eventRequest = (EventRequest) this.first;
                ContactsApiClient contactsApiClient = (ContactsApiClient) this.second;
                builder = (HttpRequestBuilder) obj;
                builder.setMethod(HttpMethod.Companion.parse("POST"));
                // ClientUrlBlock tag 27 with a ContactsApiClient. This is the last body-carrying
                // case before the logger branch.
                builder.url(new ClientUrlBlock((byte) 27, contactsApiClient));
                if (eventRequest != null) {
                    builder.setBody(eventRequest);
                } else {
                    builder.setBody(NullBody.INSTANCE);
                }
                bodyClass = TypeLookup.INSTANCE.describe(EventRequest.class);
                try {
                    bodyType = TypeLookup.typeOf(EventRequest.class);
                } catch (Throwable ignored) {
                }
                builder.setBodyType(new TypeInfo(bodyClass, bodyType));
                return Unit.INSTANCE;
            // Selectors 7 and 15 have no case and also end up here, as do 25 to 127 and -128 to
            // -1. In that case first must be an AFg1hSDK and second a String, or the casts throw.
            default:
                // Any selector outside 0 to 24, negatives included, lands here. The fields are
                // reinterpreted as a log tag and a message, and the argument as the logger (the
                // AppsFlyer logger client that AFLogger's force hands each message to).
                ((AFg1mSDK) (Object) obj).force((AFg1hSDK) this.first, (String) this.second);
                // No method, URL or body is set in this branch. If obj is a request builder
                // instead of the logger, the AFg1mSDK cast throws ClassCastException before
                // anything is logged.
                return Unit.INSTANCE;
        }
    }
}
