package unnamed

/**
 * The definition of a long feature flag: [name] is its key at the flag sources, and
 * [defaultValue] gives the value used when no source has one.
 */
class LongFlagType(
    @JvmField val name: String,
    @JvmField val defaultValue: () -> Any?,
) : ActionSpec() {
    override fun action(): () -> Any? = defaultValue

    override fun label(): String = name
}
