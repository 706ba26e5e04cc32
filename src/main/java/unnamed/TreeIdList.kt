package unnamed

import kotlinx.serialization.Serializable

/**
 * The tree worker's JSON in both directions: TreeWorkerClient sends a batch of tree ids as
 * {"ids": [...]} and reads the ids the worker answers with from the same shape.
 */
@Serializable
data class TreeIdList(val ids: List<String>)
