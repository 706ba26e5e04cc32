package unnamed

import androidx.datastore.core.DataStore

/** The DataStore an updateData call runs on (DataStoreUpdateGuard's instance and candidate). */
typealias StoreInstance<T> = DataStore<T>
typealias StoreCandidate<T> = DataStore<T>
