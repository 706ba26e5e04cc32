/*
 * Holds the fields of a tracked match-request event, including an optional starter template and
 * interest.
 */
package unnamed

data class MatchRequestSend(
    val type: MatchRequestType,
    val starterTemplateId: Int?,
    val starterInterest: StarterInterest?,
    val starterInterestTitle: String,
    val position: Int,
    val sharedInterestsCount: Int,
) : TrackedEvent() {

    /**
     * True only when a starter template id is present.
     */
    fun hasStarterTemplateId(): Boolean = this.starterTemplateId != null
}
