/*
 * Serializable text status with font and colour settings; backgroundColor and alignment must
 * appear in decoded input despite their defaults.
 */
package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class UserStatus(
    val text: String,
    val fontSize: Float,
    val fontColor: Int,
    val fontId: String,
    @Required val backgroundColor: Int = 0,
    @Required val alignment: TextAlignment = TextAlignment.CENTER,
)
