/*
 * A suspend lambda whose kind byte picks one of two bodies. Kind 0 emits the owner's current alert
 * value to a flow collector. Kind 1 launches a loader task and then collects a combined flow of
 * the owner's state, alerts and confidence. invoke first copies the lambda through create, which
 * binds the receiver into value, and then runs invokeSuspend on the copy. The body runs only once
 * per copy: it clears value and sets resumed before its suspending call, so a later resumption
 * goes straight to returning Unit. Kind 1 builds a kind 0 instance to act as the transform for
 * alert updates.
 */
package unnamed

class ConnectionFlowCollector(
    val owner: FlowSourceOwner,
    completion: ResumableContinuation6<*>?,
    val kind: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    // Set once the body has started running.
    var resumed: Boolean = false
    // The lambda's receiver: a flow collector for kind 0, a coroutine scope otherwise.
    var value: Any? = null

    /**
     * Returns a fresh instance each time, so the original can be invoked again. Any kind other
     * than 0 becomes 1; for example, kind 5 yields a kind 1 copy.
     */
    override fun create(value: Any?, completion: ResumableContinuation6<*>): ResumableContinuation6<*> {
        return when (kind.toInt()) {
            0 -> ConnectionFlowCollector(owner, completion, 0).also { it.value = value }
            else -> ConnectionFlowCollector(owner, completion, 1).also { it.value = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(p1 as FlowCollector5, p2 as ResumableContinuation6<*>) as ConnectionFlowCollector)
                .invokeSuspend(Unit)
            else -> (create(p1 as CoroutineContextProvider, p2 as ResumableContinuation6<*>) as ConnectionFlowCollector)
                .invokeSuspend(Unit)
        }
    }

    @Suppress("detekt:ComplexMethod", "detekt:CyclomaticComplexMethod")
    override fun invokeSuspend(o: Any?): Any? {

        when (kind.toInt()) {
            // Kind 0: emits the owner's current alert value to the collector.
            0 -> {
                val collector = value as FlowCollector5
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // On resumption after a suspended emit, only resumeBoth runs on the incoming
                // result, and the body then ends with Unit.
                if (resumed) {
                    if (!resumed) {
                        reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resumeBoth(o)
                } else {
                    resumeBoth(o)
                    val alert = owner.alertSource.current()
                    // The receiver is dropped before suspending, so the coroutine holds no
                    // reference to it while it waits.
                    value = null
                    resumed = true
                    // When emit suspends, its marker is passed up so that the caller suspends too.
                    // Otherwise execution falls through to Unit.
                    if (collector.emit(alert, this) == suspended) {
                        return suspended
                    }
                }
            }

            // Kind 1: starts a loader, then collects the combined flows of the owner.
            else -> {
                val coroutineScope = value as CoroutineContextProvider
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (resumed) {
                    if (!resumed) {
                        reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resumeBoth(o)
                } else {
                    resumeBoth(o)
                    // The loader is launched in the receiver's scope before collection begins, so
                    // it is not waiting on the collect below.
                    coroutineScope.launchJob(task = TaskLoader(owner, null, 17.toByte()))
                    val flowA = owner.stateSource.state
                    val wrappedA = wrapIfNeeded(FlowOperator2(flowA, 19.toByte()))
                    val alertFlowBase = owner.alertSource.updates
                    // A kind 0 instance with no completion, used as the per-update transform of
                    // the alert flow.
                    val alertFlowConsumer = ConnectionFlowCollector(owner, null, 0)
                    val alertFlow = TransformedFlow(alertFlowBase, alertFlowConsumer)
                    val wrappedAlerts = wrapIfNeeded(EventFlow2(25.toByte(), alertFlow))
                    val confidenceFlowBase = owner.confidenceSource.state
                    val confidenceFlow = FlowTransform(2, null, 19.toByte())
                    val confidenceFlowConsumer = StateCombiner(4, null)
                    val transformedConfidence = TransformedFlow(confidenceFlowBase, confidenceFlow)
                    // Combines the three prepared flows through StateCombiner(4, null), which
                    // merges their latest values.
                    val flowUnion = FlowCombiner.combine(wrappedA, wrappedAlerts, transformedConfidence, confidenceFlowConsumer)
                    val taskBoundary = BackgroundTask(coroutineScope, owner, null)
                    value = null
                    resumed = true
                    // Collection is delivered to a BackgroundTask bound to the same scope and
                    // owner. If it suspends, the marker is returned.
                    if (LaunchCoroutine.collect(flowUnion, taskBoundary, this) == suspended) {
                        return suspended
                    }
                }
            }
        }
        return Unit
    }
}
