package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The signed-in user's account (app.salo.domain.account.Account), with the 16 elements
 * Account2Serializer reads and writes in this order. [id] is the user id's string; [school] and
 * [interests] are the two elements whose serializers come from [childSerializers].
 */
data class Account2(
    val id: String,
    val username: String,
    val phoneNumber: String,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String,
    val avatarMeta: AvatarMeta?,
    val backgroundUrl: String?,
    val accentColor: Int?,
    val status: UserStatus?,
    val birthdayTimestampMs: Long?,
    val isMatchingEnabled: Boolean?,
    val school: SharedDefaults4?,
    val interests: List<String>?,
    val utcOffsetMs: Long?,
    val creationTimestampMs: Long,
) {
    /**
     * The form Account2Serializer builds with: [seen] has bit n set for each element n that was
     * read. Elements 7 to 13 are optional and stay null when absent; a missing required string
     * element throws.
     */
    constructor(
        seen: Int,
        id: String?,
        username: String?,
        phoneNumber: String?,
        firstName: String?,
        lastName: String?,
        avatarUrl: String?,
        avatarMeta: AvatarMeta?,
        backgroundUrl: String?,
        accentColor: Int?,
        status: UserStatus?,
        birthdayTimestampMs: Long?,
        isMatchingEnabled: Boolean?,
        school: SharedDefaults4?,
        interests: List<String>?,
        utcOffsetMs: Long?,
        creationTimestampMs: Long,
    ) : this(
        id!!, username!!, phoneNumber!!, firstName!!, lastName!!, avatarUrl!!, avatarMeta,
        backgroundUrl, accentColor, status, birthdayTimestampMs, isMatchingEnabled, school, interests,
        utcOffsetMs, creationTimestampMs,
    )

    companion object {
        /** The element serializers Account2Serializer takes from the class: 12 school, 13 interests. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = Array(16) { index ->
            lazy {
                when (index) {
                    12 -> PolymorphicSerializer(SharedDefaults4::class)
                    13 -> ListSerializer(String.serializer())
                    else -> throw IllegalStateException("Element $index has no class-held serializer")
                }
            }
        }
    }
}
