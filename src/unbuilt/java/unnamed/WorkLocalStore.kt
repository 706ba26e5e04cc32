package unnamed

/**
 * Local store for work items. The instance itself is passed into the flow it awaits.
 */
class WorkLocalStore(database: AbstractStringFormat) {
    @JvmField
    val database = database

    @JvmField
    val logger = HolderWrapper("AppWorkLocalStore")

    /**
     * Returns the stored work items, or an empty list when none are found.
     */
    suspend fun loadWorkItems(): List<*> =
        (PagingUtils.await(MappedFlow(BufferedFlow(logger.secondary, 20), this, 22)) as List<*>?)
            ?: emptyList<Any?>()
}
