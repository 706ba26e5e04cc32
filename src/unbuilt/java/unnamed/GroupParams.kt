/*
 * Pairs a group id with a reply target; toString prints "Params".
 */
package unnamed

data class GroupParams(val groupId: AvatarData, val replyTo: ReplyTarget) {
    override fun toString(): String {
        return "Params(groupId=${this.groupId}, replyTo=${this.replyTo})"
    }
}
