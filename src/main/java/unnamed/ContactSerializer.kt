/*
 * Encodes an InterestsBase to a JSON string using the default Json settings.
 */
package unnamed

import kotlinx.serialization.json.Json

object ContactSerializer {
    @JvmStatic
    fun encode(value: InterestsBase): String {
        return Json.encodeToString(InterestsBase.serializer(), value)
    }
}
