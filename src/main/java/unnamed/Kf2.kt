/*
 * Sealed avatar state whose only variant, AvatarSet, carries no data.
 */
package unnamed

sealed class AvatarState {
    data object AvatarSet : AvatarState()
}
