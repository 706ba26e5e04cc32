package unnamed

/**
 * A mutable boolean shared by reference between a lambda and its creator (like Kotlin's
 * Ref.BooleanRef). BoolHolder(0) starts false, a nonzero int or true starts it true.
 */
class BoolHolder(initial: Boolean) {
    @JvmField
    var value: Boolean = initial

    constructor(initial: Int) : this(initial != 0)
}
