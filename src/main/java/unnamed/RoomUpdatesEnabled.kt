package unnamed

/**
 * Whether a "room_update" push shows the room's update live activity (PushMessageHandler reads it
 * from the flags' snapshot). guess: key "room_updates_enabled".
 */
data object RoomUpdatesEnabled : FlagKey(BooleanFlagType("room_updates_enabled", FlagDefaults(21)))
