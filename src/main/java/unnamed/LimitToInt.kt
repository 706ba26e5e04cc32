package unnamed

/**
 * Returns the [Int] of a [Limit], i.e. `0` for [Limit.None],
 * the value for [Limit.Last], or [Int.MAX_VALUE] for [Limit.Full].
 */
public fun Limit.limitToInt(): Int = when (this) {
    Limit.None -> 0
    is Limit.Last -> limit
    // Full yields Int.MAX_VALUE, which no Int count can exceed.
    Limit.Full -> Int.MAX_VALUE
}
