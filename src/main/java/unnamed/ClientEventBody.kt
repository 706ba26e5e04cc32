package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of the group API's client-event POST (RequestConfigurer case 10). No caller sets a
 * field, so it serializes as an empty object.
 */
@Serializable
class ClientEventBody
