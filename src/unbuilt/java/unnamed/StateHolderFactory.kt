package unnamed

/**
 * Supplies a new StateHolder on each invoke, as a Function0 factory.
 */
internal object StateHolderFactory : Function0<Any> {
    override fun invoke(): Any {
        return StateHolder()
    }
}
