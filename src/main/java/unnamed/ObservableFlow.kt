package unnamed

/** The files' raw (type-erased) flow, as AppSyncTaskHandler casts use case results to it. */
typealias ObservableFlow = kotlinx.coroutines.flow.Flow<Any?>
