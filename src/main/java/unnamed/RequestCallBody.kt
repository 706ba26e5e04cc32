package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of TypedHttpRequester's v1/call/request POST (RequestConfigurer case 0). No caller sets
 * a field, so it serializes as an empty object.
 */
@Serializable
class RequestCallBody
