/*
 * Pairs a local Group with a remote GroupId that may be null.
 */
package unnamed

data class LocalGroup(
    val local: Group,
    val remoteId: GroupId?
)
