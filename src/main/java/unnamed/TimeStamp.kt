package unnamed

/** The files' name for kotlinx-datetime's Instant (TimestampFactory, InstantSerializer, DateConversions). */
typealias TimeStamp = kotlinx.datetime.Instant
