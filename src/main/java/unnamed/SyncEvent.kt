package unnamed

/**
 * Written from its callers: the event ScheduledSyncController publishes on its state flow;
 * PartialSync extends it.
 */
abstract class SyncEvent
