/*
 * Holds a group id, a channel id and an untyped intent map as one value, whose equality, hash and
 * text form all use these three fields.
 */
package unnamed

class IntentParams(
    val groupId: String,
    val channelId: String,
    val intentData: Map<*, *>,
) {
    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntentParams) return false
        if (this.groupId != other.groupId) return false
        if (this.channelId != other.channelId) return false
        // Map equality compares entries, so two params built from different map instances with the
        // same entries are equal.
        if (this.intentData != other.intentData) return false
        return true
    }

    override
    fun hashCode(): Int {
        var result = this.groupId.hashCode()
        result = 31 * result + this.channelId.hashCode()
        result = 31 * result + this.intentData.hashCode()
        return result
    }

    override
    fun toString(): String {
        // The text starts with Params(, the same prefix UserParams uses.
        return "Params(" + "groupId=" + this.groupId + ", " + "channelId=" + this.channelId + ", " + "intentData=" + this.intentData + ")"
    }
}
