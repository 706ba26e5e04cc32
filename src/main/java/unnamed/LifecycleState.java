/*
 * Six lifecycle states in the order Created to Destroyed, so each ordinal follows that sequence.
 */
package unnamed;

public enum LifecycleState {
  Created,
  Started,
  Resumed,
  Paused,
  Stopped,
  Destroyed;

  LifecycleState() {
  }
}
