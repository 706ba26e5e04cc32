/*
 * Holds display data, a target media id and an optional reaction sender as one value.
 */
package unnamed

/**
 * Being a data class, two instances are equal when all three fields match, and repliedWith may be
 * null.
 */
data class SplitReactions(val displayData: Media3, val target: GroupMediaId, val repliedWith: ReactionSender?)
