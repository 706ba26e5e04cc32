/*
 * Defines a PhasedPipeline over RequestData and ClientEngineConfig whose phases run in the order
 * Receive, Parse, Transform, State, After. Pipelines are disabled by default.
 */
package unnamed

public class ReceiveStagePipeline(
    enabled: Boolean = false,
) : PhasedPipeline<RequestData, ClientEngineConfig>(
    receiveStage,
    parseStage,
    transformStage,
    stateStage,
    afterStage
) {

    override val isEnabled: Boolean = enabled

    /**
     * These Phase objects live in the companion, so every instance of this pipeline shares them.
     */
    public companion object {
        public val receiveStage: Phase = Phase("Receive")
        public val parseStage: Phase = Phase("Parse")
        public val transformStage: Phase = Phase("Transform")
        public val stateStage: Phase = Phase("State")
        public val afterStage: Phase = Phase("After")
    }
}
