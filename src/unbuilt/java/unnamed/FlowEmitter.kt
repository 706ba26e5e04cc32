package unnamed

/**
 * Mode 0 hands each session state to the collector wrapped in a [NavigateEffect];
 * mode 1 accepts only [MeetingEvent] and emits [DismissAction] to the collector's sink.
 */
public class FlowEmitter(
    private val collector: DataCollector,
    private val mode: Byte,
) {
  public suspend fun invoke(value: Any) {
    when (mode.toInt()) {
      0 -> {
        // Any value other than a GroupCallSessionState makes this cast throw ClassCastException.
        collector.handle(NavigateEffect(value as GroupCallSessionState))
      }
      else -> {
        val event = value as MeetingEvent
        // Only the MeetingEvent instance itself is accepted. Any other event goes to
        // throwUnsupported.
        if (event != MeetingEvent) {
          CodecUtilsHandler.throwUnsupported()
        } else {
          collector.sink.emit(DismissAction)
        }
      }
    }
  }
}
