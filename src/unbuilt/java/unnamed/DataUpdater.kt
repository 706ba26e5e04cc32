/*
 * Applies a caller's transform to a shared value while holding the Mutex, and fails with
 * IllegalStateException once state.value is true. The result is written to the FlowSource and then
 * to dataRef only when it differs, and the finally block releases the lock on every path.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DataUpdater<T>(
    private val dataStore: Mutex,
    private val state: BoolHolder,
    private val dataRef: MutableRef<T>,
    private val mutex: FlowSource<T>
) {
    suspend fun updateData(transform: suspend T.() -> T): T {
        dataStore.lock()
        try {
            check(!state.value) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            
            val newData = transform.invoke(dataRef.value)
            
            if (newData != dataRef.value) {
                mutex.write(newData, false)
                dataRef.value = newData
            }
            
            return dataRef.value
        } finally {
            dataStore.unlock()
        }
    }
}
