package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Factory for creating configured [ResourceStore] instances.
 * 
 * This factory encapsulates the logic for creating a [ResourceStore] with the proper configuration
 * for the platform context and name.
 *
 * @param context The Android context.
 * 
 * @see ResourceStore
 */
class ResourceStoreFactory(val context: Context) {
    
    /**
     * Creates a configured [ResourceStore] instance.
     * 
     * @param name The name for the resource store.
     * @return A [ResourceStore] instance.
     */
    fun createStore(name: String): ResourceStore {
        val fetcherState = StoreFetcher(this, name)
        val contextual = Dispatchers.Default
        // Each call builds a new scope on Dispatchers.Default, so separate stores never share a
        // scope.
        val scope = JobFactory.create()
        val coroutineScope = CoroutineScope(scope + contextual)
        // The fetcher holds this factory and the name, which ties the store to this factory's
        // context.
        return ResourceStores.create(
            null,
            emptyList(),
            coroutineScope,
            fetcherState
        )
    }
}
