package unnamed

/**
 * A callback that receives a [CallbackResult].
 */
interface ResultCallback {
    /**
     * This is not a fun interface, so Kotlin lambdas need an object expression.
     */
    fun onResult(result: CallbackResult)
}
