package unnamed

import kotlinx.serialization.Serializable

/**
 * The group a live activity is about: its id, its type (a SAVED group links to the sender's
 * profile, a FRIEND group names the friend), the user it stands for and that user's name.
 */
@Serializable
data class PokeRecipient(
    @get:JvmName("getId") val id: GroupId,
    val relation: Relation,
    val userId: String,
    val name: String?,
)
