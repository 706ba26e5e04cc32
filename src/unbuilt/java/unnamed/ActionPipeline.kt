/*
 * Defines a pipeline over Any subjects with a RequestBuilder context. Its five shared phases run
 * in constructor order: Before, State, Transform, Render, Send. The enabled flag, which defaults
 * to false, backs isEnabled.
 */
package unnamed

public class ActionPipeline(
    internal val enabled: Boolean = false
) : BasePipeline<Any, RequestBuilder>(
    beforePhase,
    statePhase,
    transformPhase,
    renderPhase,
    sendPhase
) {
    override val isEnabled: Boolean
        get() = enabled

    public companion object {
        public val beforePhase: PipelinePhase = PipelinePhase("Before")

        public val statePhase: PipelinePhase = PipelinePhase("State")

        public val transformPhase: PipelinePhase = PipelinePhase("Transform")

        public val renderPhase: PipelinePhase = PipelinePhase("Render")

        public val sendPhase: PipelinePhase = PipelinePhase("Send")
    }

}
