/*
 * Declares six worker states in a fixed order, from ShutDown through PendingWork.
 */
package unnamed;

public enum WorkerState {
  ShutDown,
  ShuttingDown,
  Inactive,
  InactivePendingWork,
  Idle,
  PendingWork;
}
