/*
 * Adapts a Caption callback to an ActionSink by sending each caption as
 * SinkAction.CaptionSelected.
 */
package unnamed

class SinkForwarder(
    private val sink: ActionSink
) : (Caption) -> Unit {
    override fun invoke(caption: Caption) {
        sink.sendAction(SinkAction.CaptionSelected(caption))
    }
}
