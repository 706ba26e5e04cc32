package unnamed

/** Holds the shared instance. */
object SharedInstanceHolder {

    /** The shared instance, created from [SharedInstanceFactory]. */
    @JvmField
    val sharedInstance: ValueHolder3 = createStore(SharedInstanceFactory)
}
