/*
 * Serializable recap message that pairs an optional user id with a list item and a forwarded flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RecapMessage(
    val userId: String?,
    val isForwarded: Boolean,
    val recap: ListItem
) : InterestsBase() {
    /**
     * Omitting isForwarded sets it to true.
     */
    constructor(userId: String?, recap: ListItem) : this(userId, true, recap)

    override fun toString(): String {
        return "Recap(userId=${userId}, isForwarded=$isForwarded, " +
                "recap=$recap)"
    }
}
