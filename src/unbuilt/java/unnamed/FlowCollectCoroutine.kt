/*
 * Each call builds a fresh coroutine that forwards a flow derived from the view model's store
 * state into a given collector. The fixed state byte picks how that flow is derived: 0 wraps the
 * store state in a MappedFlow, and any other value filters it by the incoming selection. invoke
 * copies the collector and the second argument into the new instance's label and owner fields,
 * then runs invokeSuspend at once. invokeSuspend clears those fields, sets resumed and hands off
 * to emitAll. If emitAll suspends, the later resumption re-enters invokeSuspend, sees resumed set,
 * passes the result to oyl.d and returns Unit.
 */
package unnamed

class FlowCollectCoroutine(
    continuation: Continuation2<Any?>?,
    val variant: FriendsWallViewModel,
    val state: Byte,
) : SuspendLambdaBase(3, continuation), TriFunction {
    /**
     * Set just before emitAll is called. A later invokeSuspend that finds it true skips the setup
     * and finishes.
     */
    var resumed: Boolean = false
    /**
     * Carries the collector from invoke to invokeSuspend. It is nulled before emitAll, so from
     * then on the instance holds no reference to the collector.
     */
    var label: FlowCollector5? = null
    var owner: Any? = null

    /**
     * Arity-3 entry point. obj is the collector, obj2 is the upstream value (cast to a snapshot
     * for state 0, a selection otherwise) and obj3 is the continuation. A new instance is made on
     * each call, so a running instance is never started a second time.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val state = this.state
        val variant = this.variant
        val flowCollector5 = obj as FlowCollector5?
        val continuation = obj3 as Continuation2<Any?>?
        when (state.toInt()) {
            0 -> {
                val flowCollectCoroutine = FlowCollectCoroutine(continuation, variant, 0)
                flowCollectCoroutine.label = flowCollector5
                flowCollectCoroutine.owner = obj2
                return flowCollectCoroutine.invokeSuspend(Unit)
            }
            else -> {
                val flowCollectCoroutine2 = FlowCollectCoroutine(continuation, variant, 1)
                flowCollectCoroutine2.label = flowCollector5
                flowCollectCoroutine2.owner = obj2
                return flowCollectCoroutine2.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val state = this.state
        val variant = this.variant
        when (state.toInt()) {
            0 -> {
                val flowCollector5 = this.label
                val obj2 = this.owner
                val coroutineSingletons: Any = on3.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oyl.d(obj)
                } else {
                    oyl.d(obj)
                    obj2 as WallSnapshot?
                    val source = variant.store.state
                    val mappedFlow = MappedFlow(source, 13)
                    this.label = null
                    this.owner = null
                    this.resumed = true
                    // If the collector suspends, emitAll returns the suspended marker. The marker
                    // is passed up so the caller waits, and the resumption comes back into this
                    // method with resumed true.
                    if (LaunchCoroutine.emitAll(flowCollector5, mappedFlow, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return Unit
            }
            else -> {
                val flowCollector52 = this.label
                val obj3 = this.owner
                val coroutineSingletons: Any = on3.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oyl.d(obj)
                } else {
                    oyl.d(obj)
                    val selection = obj3 as WallSelection?
                    val source = variant.store.state
                    // The selection taken from the upstream value goes to the filter together with
                    // the store state, so each call builds a new filtered flow for that selection.
                    val filteredFlow = FilteredFlow(source, selection, 0)
                    this.label = null
                    this.owner = null
                    this.resumed = true
                    if (LaunchCoroutine.emitAll(flowCollector52, filteredFlow, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return Unit
            }
        }
    }
}
