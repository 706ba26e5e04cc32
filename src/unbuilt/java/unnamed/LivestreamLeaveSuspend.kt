/*
 * Carries out the suspending steps the livestream controller uses when leaving the media room.
 * invoke builds a fresh copy through create, bound to the caller's continuation, and starts it
 * with Unit. invokeSuspend then either makes the step's call for the first time or, with invoked
 * already set, takes that call's resumed result. Step 1 runs a step-0 instance on the controller's
 * dispatcher with itself as continuation, so the status read and phase update finish before step 1
 * completes.
 */
package unnamed

import kotlin.Unit

// Two-argument suspend lambda of the livestream controller; [kind] selects the step:
// 0 reads the stage status, 1 runs step 0 on the controller's dispatcher, 2 fetches the stage state.
class LivestreamLeaveSuspend(
    val controller: LivestreamController,
    completion: zk3<Any?>?,
    val kind: Byte,
) : sbh(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * False until the step's suspending call is issued; once set, the argument to invokeSuspend is
     * that call's result.
     */
    var invoked = false

    /**
     * The value is ignored; the copy shares controller and kind and differs only in its
     * completion.
     */
    override fun create(value: Any?, completion: zk3<Any?>): zk3<Any?> {
        return when (kind.toInt()) {
            0 -> LivestreamLeaveSuspend(controller, completion, 0)
            1 -> LivestreamLeaveSuspend(controller, completion, 1)
            else -> LivestreamLeaveSuspend(controller, completion, 2)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val taskScope = scope as TaskScope
        val cont = continuation as zk3<Any?>
        return (create(taskScope, cont) as LivestreamLeaveSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                if (!invoked) {
                    ResultUtils.checkResult(result)
                }
                try {
                    var state = result
                    if (invoked) {
                        ResultUtils.checkResult(result)
                    } else {
                        invoked = true
                        state = (controller.stageRepository as LivestreamStageClient).fetchStatus(this)
                        if (state === CoroutineState.COROUTINE_SUSPENDED) {
                            return state
                        }
                    }
                    val stage = state as StageStatus
                    controller.sessionId = stage.sessionId
                    // Only the exact state LIVE moves the controller to STREAMING, though
                    // sessionId is copied for any status.
                    if (stage.state == "LIVE") {
                        controller.setState(LivestreamPhase.STREAMING)
                    }
                } catch (e: Exception) {
                    LOG.logger.error("LivestreamController.handleLeaveMediaRoom", e)
                }
            }
            1 -> {
                if (invoked) {
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    invoked = true
                    LogExtensions.debug(LOG.logger, "LivestreamController.handleLeaveMediaRoom")
                    val outcome = CoroutineLauncher.runIn(
                        controller.coroutineScope.dispatcher,
                        LivestreamLeaveSuspend(controller, null, 0),
                        this,
                    )
                    if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
            }
            else -> {
                if (invoked) {
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    invoked = true
                    if (controller.fetchStageState(this) === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return Unit
    }
}
