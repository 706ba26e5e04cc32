/*
 * Serializable holder for two lists of light profiles: contacts already on the service, read from
 * the contacts_on_yope key, and suggested ones.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.salo.domain.user.Contacts")
data class Contacts(
    @SerialName("contacts_on_yope")
    val contactsOnYope: List<LightProfile>,

    val suggested: List<LightProfile>,
)
