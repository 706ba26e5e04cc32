/*
 * Keeps a state built from initialState, the requests stream and an ActionReducer2, passed with
 * scope to otj.f, plus an events stream exposed as eventFlow. init launches two collectors in
 * scope over the observe and updates flows of dataFlow. loadResult unwraps a sourceA load, while
 * dispatch and restartWith launch work in scope.
 */
package unnamed

class ItemStore(
    val scope: nn3,
    initialState: LocationCameraState,
    dataFlow: CancellationTokenHolder,
    val dispatcher: SingleShotAwaiter,
    val sourceA: AppBackgroundTask,
    val sourceB: AppBackgroundTask,
    val sourceC: AppBackgroundTask
) {
    var job: nxg? = null
    val requests: idg = jdg.b(0, 7, null)
    val state: k2e = run {
        // The error is cleared so the state never starts with the error carried in initialState.
        val initialValue = initialState.copy(error = null)
        val flow = SwitchingFlow2(initialValue, requests, ActionReducer2(this, null, 17), 0)
        otj.f(flow, scope, beg.a, initialValue)
    }
    val events: idg = jdg.b(1, 5, null)
    val eventFlow: i2e = otj.b(events)

    init {
        val sharedFlow = BufferedFlow(dataFlow.observe(false, ItemStoreCallback(this, 1)), 21)
        LaunchCoroutine.start(scope, TransformedFlow(sharedFlow, ItemStoreCollector(this, null, 0), 2))
        val callback = ItemStoreCallback(this, 2)
        val source = dataFlow.updates as UpdateSource
        val collapsed = xei.b(UpdateProducer(source, null, 13))
        val mapped = i5k.l(FlowMapper(13, collapsed))
        val gated = GatedFlow(mapped, callback, 1)
        val switched = FlowWrapper(gated, 1)
        LaunchCoroutine.start(scope, TransformedFlow(switched, ItemStoreCollector(this, null, 1), 2))
    }

    /**
     * Success yields its value and Failure yields null; any other result type throws
     * NoWhenBranchMatchedException.
     */
    suspend fun loadResult(request: ItemRequest): Any? {
        val result = sourceA.load(request)
        return when (result) {
            is Success -> result.value
            is Failure -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun dispatch(event: AuthorizationEvent) {
        zhl.e(scope, null, null, AppBackgroundTaskRunner(this, event, null, 0), 3)
    }

    fun restartWith(point: Point2) {
        // The earlier job is cancelled before the new one replaces it in job; on the first call
        // job is null and nothing is cancelled.
        job?.cancel(null)
        job = zhl.e(scope, null, null, SuspendWorker(this, point, null, 19), 3)
    }
}
