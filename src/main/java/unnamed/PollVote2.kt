/*
 * Holds a poll vote's id and name, and prints itself under the label PollVote.
 */
package unnamed

data class PollVote2(
    val id: String,
    val name: String
) {
    override fun toString(): String = "PollVote(id=$id, name=$name)"
}
