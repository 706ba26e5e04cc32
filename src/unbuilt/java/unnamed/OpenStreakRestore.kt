/*
 * Streak-restore event carrying one group; equality compares that group.
 */
package unnamed

data class OpenStreakRestore(val group: Group) : StreakRestoreEvent()
