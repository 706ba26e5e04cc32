/*
 * Serializable four-value enum; its encoded type name comes from SerialName, not the class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.salo.domain.common.DataSource")
enum class PlaybackRoute {
    /**
     * Values encode by constant name, so renaming one breaks decoding earlier output.
     */
    REMOTE, LOCAL, LOCAL_PUBLISHING, LOCAL_ERROR
}
