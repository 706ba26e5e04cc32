/*
 * Pairs an invite contact with a score and criteria list, returned unchanged by the
 * CollectionSource overrides.
 */
package unnamed

data class ScoredContact(
    val contact: UserInviteContact,
    val score: Int,
    val criteria: List<*>
) : CollectionSource() {
    override fun matchedCriteria(): List<*> {
        return criteria
    }

    override fun matchScore(): Int {
        return score
    }

    override fun toString(): String = "Contact(contact=$contact, score=$score, criteria=$criteria)"
}
