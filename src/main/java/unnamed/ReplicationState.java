/*
 * Declares five constants, Idle through Handoff; their ordinals follow this order.
 */
package unnamed;

public enum ReplicationState {
    Idle,
    MutatingPendingCatchUp,
    MutatingCatchingUp,
    Mutating,
    Handoff
}
