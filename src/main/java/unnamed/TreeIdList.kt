package unnamed

import kotlinx.serialization.Serializable

/** Tree ids as the tree worker takes and answers them (TreeWorkerClient.fetchTreesInBatches). */
@Serializable
data class TreeIdList(val ids: List<String>)
