/*
 * Enum of three placement outcomes: placed in the lookahead, placed in the approach, or not
 * placed.
 */
package unnamed;

public enum PlacementState {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced;

    PlacementState() {}
}
