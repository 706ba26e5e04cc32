package unnamed

/** Creates the initial value of [SharedInstanceHolder.sharedInstance]. */
internal object SharedInstanceFactory : () -> Any? {

    /**
     * Returns Any?, so the initial value may be null or any type.
     */
    override fun invoke(): Any? =
        Color.createInitial(Color.initialValue)
}
