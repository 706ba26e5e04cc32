package unnamed

/**
 * Runs two blocks one after another on the same receiver.
 */
internal class ChainedBlock(
    private val first: PluginScope.() -> Unit,
    private val second: PluginScope.() -> Unit
) : (PluginScope) -> Unit {

    /**
     * second sees whatever first changed; if first throws, second never runs.
     */
    override fun invoke(receiver: PluginScope) {
        first(receiver)
        second(receiver)
    }
}
