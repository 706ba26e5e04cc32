package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of HttpFetcher.postBody's POST (RequestConfigurer case 23). No caller sets a field, so
 * it serializes as an empty object.
 */
@Serializable
class PostBodyData
