package unnamed

/**
 * The feature flags the hourly live-activity checks read (CoroutineTask2): whether the room promo
 * may show, and the split inbox mode (0 turns the split-inbox-empty check off); and whether the
 * featured recap live activity may show (RecapNotificationJob). guess: that flag's name.
 */
data object RoomPromoEnabled : FlagKey(BooleanFlagType("room_promo_enabled", FlagDefaults(21)))

data object SplitInboxMode : FlagKey(LongFlagType("split_inbox_mode", { 0L }))

data object LiveActivitiesEnabled : FlagKey(BooleanFlagType("live_activities_enabled", FlagDefaults(21)))
