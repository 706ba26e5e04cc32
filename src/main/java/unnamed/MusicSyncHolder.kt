package unnamed

/**
 * TaggedHolder3 kind 21, which the hub holds no body for: the object graph's music sync, handed to
 * RoomController (its secondaryFlow, shared by the TAGGED and SESSION_TAGGED handlers). first is the
 * music use case (CompositeUseCase 16), second the file task (AppBackgroundTask 13) that writes
 * content to a temp file and returns its uri. Built in the hub's (first, second, kind) form.
 */
class MusicSyncHolder(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField val kind: Byte,
)
