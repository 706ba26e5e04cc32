package unnamed

/**
 * Updater can be used to change the value of a node through its [composer].
 */
@JvmInline
value class Updater<T : Any> constructor(
    val composer: Composer
) {
    /**
     * Records [value] and applies [block] only while inserting or when [value] differs from the
     * remembered value.
     */
    fun <V> set(value: V, block: T.(V) -> Unit) {
        // While inserting, the block always runs. Otherwise a value equal to the remembered one
        // skips both recording and applying.
        if (composer.getInserting() || composer.rememberedValue() != value) {
            composer.recordValue(value)
            composer.apply(value, block)
        }
    }

    override fun toString(): String =
        "Updater(" +
            "composer=" +
            this.composer +
            ')'
}
