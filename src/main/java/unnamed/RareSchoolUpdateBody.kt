package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of the school API's update POST (RequestConfigurer case 18). No caller sets a field, so
 * it serializes as an empty object.
 */
@Serializable
class RareSchoolUpdateBody
