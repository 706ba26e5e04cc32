package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of ApiRequestClient.fetchUnit's POST (RequestConfigurer case 12). No caller sets a
 * field, so it serializes as an empty object.
 */
@Serializable
class UnitRequestBody
