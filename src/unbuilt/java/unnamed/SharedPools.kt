/*
 * Holds two shared typed keys, built with 4 and ExtraOption.Default.
 */
package unnamed

object SharedPools {
    @JvmField
    val intPool: Extras.TypedKey<Int> = Extras.TypedKey(4)
    @JvmField
    val optionPool: Extras.TypedKey<ExtraOption> = Extras.TypedKey(ExtraOption.Default)
}
