/*
 * Runs one of two paths chosen by mode. When mode is zero, it loads content and either collects
 * the returned flow into the view model or, on failure, emits UsersLoaded with ImageContent. Any
 * other mode loads the share status, tracks it together with the settings flag, and emits
 * ItemsLoaded.
 */
package unnamed

import java.util.Objects

class RecorderStateEmitter(private val owner: ChatViewModel, private val mode: Byte) {
  suspend fun run() {
    if (mode.toInt() == 0) {
      runModeZero()
    } else {
      runModeOne()
    }
  }

  private suspend fun runModeZero() {
    val result = owner.loadContent.execute(Unit) as Result
    Objects.checkIndex(0, 3)
    val flow = (when (result) {
      is Success -> result.value
      is Failure -> null
    }) as Flow4?
    if (flow != null) {
      val operator = FlowOperator(flow, ViewModelSuspendBlock(owner, null, 6), 1)
      operator.collect(ViewModelCollector(9, owner))
    } else {
      owner.events.emit(
        UsersLoaded(
          ImageContent
        )
      )
    }
  }

  private suspend fun runModeOne() {
    val result = owner.loadShareStatus.execute(Unit) as Result
    Objects.checkIndex(0, 3)
    val status =
      (when (result) {
        is Success -> result.value
        is Failure -> null
      }) as ShareStatus?
        ?: ShareStatus.NOT_SHARED
    val isEnabled = owner.settingsStore.current().isEnabled
    Analytics.track(ShareStatusEvent(ShareEvents.properties(status, isEnabled).build()))
    owner.events.emit(
      ItemsLoaded(
        status
      )
    )
  }
}
