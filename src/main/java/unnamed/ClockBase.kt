package unnamed

/** A clock; TimeSource adds the wall-clock and monotonic readings and its precision. */
interface ClockBase
