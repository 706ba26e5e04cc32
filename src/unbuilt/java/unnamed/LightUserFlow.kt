package unnamed

/**
 * A flow that transforms local user into a [LightProfile].
 *
 * @property upstream The upstream local user flow.
 */
internal class LightUserFlow(
    private val upstream: Flow<LocalUser?>
) : Flow<LightProfile?> {

    /**
     * No buffering: upstream suspends until downstream handles each value.
     */
    override suspend fun collect(collector: FlowCollector<LightProfile?>) {
        return upstream.collect(LightUserCollector(collector))
    }

    class LightUserCollector(private val downstream: FlowCollector<LightProfile?>) : FlowCollector<LocalUser?> {
        override suspend fun emit(value: LocalUser?) {
            // A null local user becomes a null profile rather than ending the flow.
            return downstream.emit(value?.let { LightProfileMapper.fromLocalUser(it) })
        }
    }
}
