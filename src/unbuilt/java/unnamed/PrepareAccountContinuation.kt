/*
 * Holds the locals of PrepareAccount.handle across suspensions. On resume it stores the result and
 * sets the top bit of label.
 */
package unnamed

internal class PrepareAccountContinuation(
    val owner: PrepareAccount,
    completion: CoroutineContinuation<in PrepareAccountContinuation>
) : BaseContinuation(completion) {
    var interactor: PrepareAccount? = null

    var stateFlow: MutableValueFlow<*>? = null

    var request: Any? = null

    var account: Any? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Re-enters handle with this object so the suspended step can continue.
        return PrepareAccount.handle(owner, null, this)
    }
}
