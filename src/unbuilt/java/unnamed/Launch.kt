/*
 * Serializable launch payload in which only viewer has a default, null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Launch(
    val viewer: User? = null,
    val locale: String,
    val device: DeviceInfo,
    val presentation: PresentationSerializerHolder,
    val keyboard: KeyboardSerializerHolder
)
