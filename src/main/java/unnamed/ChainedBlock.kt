package unnamed

import io.ktor.client.engine.HttpClientEngineConfig

/**
 * Runs two blocks one after another on the same receiver.
 */
internal class ChainedBlock(
    private val first: HttpClientEngineConfig.() -> Unit,
    private val second: HttpClientEngineConfig.() -> Unit
) : (HttpClientEngineConfig) -> Unit {

    /**
     * second sees whatever first changed; if first throws, second never runs.
     */
    override fun invoke(receiver: HttpClientEngineConfig) {
        first(receiver)
        second(receiver)
    }
}
