package unnamed

/**
 * Tells whether the value of [source], or of any [parent], has changed since this tracker was created.
 */
private class ChangeTracker(val source: StateHolder2<Any>, val parent: ChangeTracker? = null) {
    private val snapshot = source.value

    /**
     * Compares by reference, so an equal but new value counts as a change.
     */
    fun hasChanged(): Boolean = source.value !== snapshot || parent?.hasChanged() == true
}
