/*
 * Three stages whose ordinals run from New at 0 to Complete at 2.
 */
package unnamed;

public enum GatheringState {
   New,
   Gathering,
   Complete
}
