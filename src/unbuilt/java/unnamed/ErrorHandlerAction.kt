/*
 * Function wrapper that reports each Throwable it receives through the RequestOutput's fail
 * method.
 */
package unnamed

private class ErrorHandlerAction(private val handler: RequestOutput) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        handler.fail(error)
    }
}
