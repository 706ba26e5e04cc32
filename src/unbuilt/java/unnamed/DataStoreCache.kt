package unnamed

import android.content.Context

/**
 * Singleton object responsible for caching and reusing [StateStore] instances associated with state definitions.
 *
 * The cache ensures that each unique name maps to a single, reused [StateStore] instance.
 *
 * Access to the cache is serialized by a coroutine lock.
 *
 * Usage:
 * - [getData] fetches or creates the [StateStore] for the given state definition
 * - [readData] reads data from the store
 * - [withData] updates data using a transformation
 * - [deleteData] removes the data file and clears the cache
 */
public object DataStoreCache {

    /** Map of name -> store instance, guarded by [mutex] */
    private val cache = mutableMapOf<String, StateStore>()

    /** Lock to ensure thread-safe operations on the cache map */
    private val mutex = newCoroutineLock()

    /**
     * Retrieves or creates a [StateStore] for the given [stateDefinition] and [name].
     * If a store already exists for the name, it is returned from the cache.
     */
    public suspend fun getData(
        applicationContext: Context,
        stateDefinition: StateDefinitionHolder,
        name: String,
    ): StateStore {
        // The lock is held across the lookup and the factory call, so two callers asking for the
        // same name get one shared store.
        mutex.lock()
        try {
            // The factory runs only when the name is absent, so a later caller's stateDefinition
            // is ignored for an existing name.
            return cache.getOrPut(name) {
                stateDefinition.getDataStore(
                    context = applicationContext,
                    fileId = name,
                )
            }
        } finally {
            // Unlocking in finally keeps the lock free even when the factory throws.
            mutex.unlock(null)
        }
    }

    /**
     * Reads the first value of the store's data.
     */
    public suspend fun readData(
        applicationContext: Context,
        stateDefinition: StateDefinitionHolder,
        name: String,
    ): Any? = getData(applicationContext, stateDefinition, name).data.firstValue()

    /**
     * Applies a transformation to update the data in the store.
     *
     * @param transform a function that takes the current state and returns an updated state
     */
    public suspend fun withData(
        applicationContext: Context,
        stateDefinition: StateDefinitionHolder,
        name: String,
        transform: suspend (Any?) -> Any?,
    ): Any? = getData(
        applicationContext = applicationContext,
        stateDefinition = stateDefinition,
        name = name,
    ).update(transform)


    /**
     * Deletes the backing data file and removes the store from the cache.
     */
    public suspend fun deleteData(
        applicationContext: Context,
        stateDefinition: StateDefinitionHolder,
        name: String,
    ) {
        mutex.lock()
        try {
            // Removal and deletion happen under the same lock, so getData cannot hand out the old
            // store in between. If getLocation or delete throws, the entry is already gone.
            cache.remove(name)
            stateDefinition.getLocation(
                context = applicationContext,
                fileId = name,
            ).delete()
        } finally {
            mutex.unlock(null)
        }
    }
}
