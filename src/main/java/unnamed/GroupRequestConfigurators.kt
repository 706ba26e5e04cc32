package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

// The GroupServiceImpl (RecordDao) requests, one configurator per call.

class QuizRequestConfigurator(val service: GroupServiceImpl, val variant: Int) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        // The quiz path and variant parameter as VariantQueryConfigurer builds them.
        builder.url { takeFrom(service.ktorfit.baseUrl + "v1/group/quiz") }
        builder.parameter("variant", variant.toString())
    }
}

class FindOneRequestConfigurator(val service: GroupServiceImpl, val groupId: GroupId, val mediaLimit: Int, val repliesLimit: Int) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        builder.url(GroupUrlBuilder(service, groupId, mediaLimit, repliesLimit, builder))
    }
}

class GetAllRequestConfigurator(val service: GroupServiceImpl) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        // guess: the picker's group list path
        builder.url { takeFrom(service.ktorfit.baseUrl + "v1/group/picker") }
    }
}

class CreateRequestConfigurator(val service: GroupServiceImpl) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        // POST, as PostRequestConfigurator2 sets it for this service; guess: the create path
        builder.method = HttpMethod.parse("POST")
        builder.url { takeFrom(service.ktorfit.baseUrl + "v1/group/create") }
    }
}

class FindPageRequestConfigurator(
    val service: GroupServiceImpl,
    val groupsLimit: Int,
    val lastTimestampMs: Long?,
    val mediaInGroupLimit: Int?,
    val repliesInGroupLimit: Int?,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        // Path and parameters as ParticipatedGroupsUrlBuilder builds them; null ones are left out.
        builder.url { takeFrom(service.ktorfit.baseUrl + "v1/group/participated") }
        builder.parameter("groups_limit", groupsLimit.toString())
        lastTimestampMs?.let { builder.parameter("last_timestamp_ms", it.toString()) }
        mediaInGroupLimit?.let { builder.parameter("media_in_group_limit", it.toString()) }
        repliesInGroupLimit?.let { builder.parameter("replies_in_group_limit", it.toString()) }
    }
}

class InsertRequestConfigurator(val service: GroupServiceImpl, val groupId: GroupId) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        // The group DELETE, on the path GroupRequest kind 1 builds.
        builder.method = HttpMethod.parse("DELETE")
        builder.url { takeFrom(service.ktorfit.baseUrl + "v1/group/" + groupId.toString().encodeURLPath() + "/delete") }
    }
}

class P2PGroupRequestConfigurator(val service: GroupServiceImpl, val participantId: String) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        // The peer-to-peer group POST with its GetP2PGroupBody, on the path MediaPipeline tag 0 builds.
        builder.method = HttpMethod.parse("POST")
        builder.url { takeFrom(service.ktorfit.baseUrl + "v1/group/p2p") }
        builder.setBody(GetP2PGroupBody(participantId))
        builder.bodyType = typeInfo<GetP2PGroupBody>()
    }
}

class OwnGroupRequestConfigurator(val service: GroupServiceImpl, val kind: String) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.method = HttpMethod.parse("GET")
        // guess: the account's saved or room group, on a path named like the group type
        builder.url { takeFrom(service.ktorfit.baseUrl + "v1/group/" + kind) }
    }
}
