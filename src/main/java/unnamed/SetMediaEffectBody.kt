package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of the group API's set-media-effect POST (RequestConfigurer case 8). No caller sets a
 * field, so it serializes as an empty object.
 */
@Serializable
class SetMediaEffectBody
