package unnamed

/** The project's name for kotlin.time's DurationUnit (NANOSECONDS up to DAYS). */
typealias TimeUnit2 = kotlin.time.DurationUnit
typealias TimeSpanUnit = kotlin.time.DurationUnit
