/*
 * A serializable holder for a required group id and optional text and media strings, with equals,
 * hashCode and toString written out by hand to compare by value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SendParams(
    val groupId: String,
    val text: String? = null,
    val media: String? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendParams) return false

        if (groupId != other.groupId) return false
        if (text != other.text) return false
        if (media != other.media) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiplier of 31, with nulls adding 0, so text and media both null give
        // 961 * groupId.hashCode().
        var result = groupId.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SendParams(groupId=$groupId, text=$text, media=$media)"
    }
}
