/*
 * Contract for filters that test a Pool and report readiness through isReady.
 */
package unnamed

interface CmFilter {
    fun matches(cmp: Pool): Boolean
    val isReady: Boolean
}
