/*
 * Immutable share-screen state: chosen template, links by id, pending templates and shuffle
 * status.
 */
package unnamed

data class SplitInboxShareState(
    val params: SplitInboxShareParams,
    val template: Int,
    val links: Map<Int, String>,
    val pendingTemplates: Set<Int>,
    val isRandomizeCoolingDown: Boolean,
    val shufflesCount: Int,
    val hasShared: Boolean,
)
