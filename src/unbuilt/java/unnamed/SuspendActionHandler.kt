/*
 * Builds suspend handlers that route UI events to callbacks supplied by the caller or to side
 * actions.
 */
package unnamed

object SuspendActionHandler {
    /**
     * A close event calls onDismiss and a selection passes its value to onResult. A message is
     * turned into display text and shown with the ALERT color token.
     */
    fun actionEventCollector(onDismiss: () -> Unit, onResult: (Any?) -> Unit): suspend (ActionEvent) -> Unit = { event ->
        when (event) {
            is ActionClosed -> onDismiss()
            is ActionSelected -> onResult(event.value)
            is ActionMessage -> {
                val text = LogEvent25.toDisplayText(event.message)
                MessagePresenter.show(text, null, 0L, ColorTokens.ALERT)
            }
        }
    }

    /**
     * A share request shares the template to its target with fixed ownership and source properties
     * plus the event's template index. The feed scrolls to the top only when the target is
     * InboxTarget.
     */
    fun shareEventCollector(onDismiss: () -> Unit, onResult: (Any?) -> Unit): suspend (ShareEvent) -> Unit = { event ->
        when (event) {
            is ShareRequested -> {
                val properties = mapOf(
                    "ownership" to "own",
                    "source" to "inbox_splitview_sharing_screen",
                    "template_index" to event.templateIndex,
                )
                ShareActions.share(event.template, event.target, properties)
                if (event.target == InboxTarget) {
                    FeedScroller.scrollTo(Edge.TOP, DefaultScrollAnimation)
                }
            }
            is ShareClosed -> onDismiss()
            is ShareResult -> onResult(event.value)
        }
    }
}
