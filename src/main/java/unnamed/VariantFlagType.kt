package unnamed

/**
 * The definition of a variant feature flag: [name] is its key at the flag sources, and
 * [defaultValue] gives the value used when no source has one.
 */
class VariantFlagType(
    @JvmField val name: String,
    @JvmField val defaultValue: () -> Any?,
) : ActionSpec() {
    override fun action(): () -> Any? = defaultValue

    override fun label(): String = name
}
