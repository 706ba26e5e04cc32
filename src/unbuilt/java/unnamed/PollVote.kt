/*
 * Holds a poll vote's userId and name as a message value whose equality and hash cover both
 * strings plus e(), while toString prints only the two strings. The companion ADAPTER is passed to
 * the superclass constructor with unknownFields.
 */
package unnamed

class PollVote(
    @JvmField val userId: String,
    @JvmField val name: String,
    unknownFields: ql1
) : y4b<PollVote, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is PollVote) {
            return false
        }
        if (e() != other.e()) {
            return false
        }
        if (userId != other.userId) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val cached = c
        // A zero in c triggers computing the hash and storing it there, so a hash that comes out
        // as 0 is recomputed on every call.
        if (cached == 0) {
            val partial = ProtoHelpers.combineHash(e().hashCode() * 37, userId, 37)
            val result = name.hashCode() + partial
            c = result
            return result
        }
        return cached
    }

    override fun toString(): String {
        val list = ArrayList<String>()
        ProtoHelpers.addField(userId, "user_id=", list)
        ProtoHelpers.addField(name, "name=", list)
        // Joins the fields as, for example, PollVote{user_id=..., name=...}.
        return list.joinToString(", ", "PollVote{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: PollVoteAdapter =
            PollVoteAdapter(qq5.LENGTH_DELIMITED, cce.a.b(PollVote::class.java), cdh.PROTO_3, null)
    }
}
