package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of StatusApiClient's status POST (RequestConfigurer case 6). No caller sets a field, so
 * it serializes as an empty object.
 */
@Serializable
class StatusBody
