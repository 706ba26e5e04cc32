/*
 * When run, passes the stored immediate result's value to target.dispatchResult at the given
 * index.
 */
package unnamed

class ResultDispatchRunnable  constructor(
    private val target: HostActivity.Registry,
    private val index: Int,
    private val result: ResultContract.ImmediateResult<*>
) : Runnable {
    override fun run() {
        target.dispatchResult(index, result.value)
    }
}
