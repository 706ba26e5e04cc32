/*
 * A byte selector controls this method. With 0 it waits on StartupBarrier, then launches four
 * collectors in the view model's scope that turn action events, action requests and two debounced
 * views of the state into actions for sendActionInternal. Any other value emits DefaultEvent.
 */
package unnamed

internal suspend fun SyncViewModel.runUpdateActions(value: Byte) {
  if (value == 0.toByte()) {
    val state = stateFlow
    val coroutineScope = scope
    StartupBarrier.await()
    // Every derived flow below forwards its actions to sendActionInternal while the scope lives
    Flows.launchIn(coroutineScope, OnEachFlow(MapFlow(actionEvents(), 16), this::sendActionInternal, 2))
    Flows.launchIn(coroutineScope, OnEachFlow(TransformFlow(actionRequests(), 1), this::sendActionInternal, 2))
    // Distinct state slices are buffered and debounced, so only a value that stays unchanged for 4
    // seconds goes through.
    val stateChanges = Debounce.debounce(
      Buffers.buffer(FlowOps.distinct(StateMapFlow(state, 5)), -1),
      DurationMath.toDelayMillis(DurationFactory.of(4, TimeScale.SECONDS))
    )
    // The scan starts from a pair of EmptySelection values and folds each debounced state into
    // that pair.
    val scanned = PairedFlow(EmptySelection to EmptySelection, stateChanges, ScanStep(3, null, 2), 0)
    val filtered = FlowOps.distinct(FilterFlow(scanned, 3))
    Flows.launchIn(coroutineScope, OnEachFlow(ActionMapFlow(SelectFlow(filtered, 12), 10), this::sendActionInternal, 2))
    // A second state slice must stay unchanged for 10 seconds before ChangeFlow handles it.
    val delayedState = Debounce.debounce(
      Buffers.buffer(FlowOps.distinct(StateMapFlow(state, 4)), -1),
      DurationMath.toDelayMillis(DurationFactory.of(10, TimeScale.SECONDS))
    )
    Flows.launchIn(coroutineScope, OnEachFlow(ActionMapFlow(ChangeFlow(delayedState, 7), 9), this::sendActionInternal, 2))
  } else {
    emitEvent(DefaultEvent)
  }
}
