package unnamed

import kotlinx.serialization.Serializable

/**
 * The request that asks about a set of peers in one call: the request's id and the peers' ids
 * (ItemFetch.resolveParticipants builds it). ContactsApiClient.fetchList POSTs it as its body
 * (RequestConfigurer case 24).
 */
@Serializable
data class EventRequest(
    val requestId: Int,
    val peerIds: List<String>,
)
