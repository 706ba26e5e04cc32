package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The app's dispatchers under the name several files use ([AppDispatchers]). */
typealias DispatcherProvider = AppDispatchers

/** The dispatcher for CPU-bound work (kotlinx.coroutines' Default). */
val AppDispatchers.computation: CoroutineDispatcher
    get() = Dispatchers.Default
