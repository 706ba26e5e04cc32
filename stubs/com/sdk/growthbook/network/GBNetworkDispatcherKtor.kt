// Stands in for GBNetworkDispatcherKtor, the Ktor-based NetworkDispatcher of GrowthBook's
// NetworkDispatcherKtor artifact, which Maven Central doesn't serve here (GrowthBook-android and
// its Core-android, which declare the NetworkDispatcher interface, are served and built against).
// It makes no request: every fetch ends in its error callback, so the SDK keeps no features and
// answers every feature as unknown.
package com.sdk.growthbook.network

import com.sdk.growthbook.utils.Resource
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GBNetworkDispatcherKtor : NetworkDispatcher {
    override fun consumeGETRequest(
        request: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ): Job {
        onError(IOException("No network dispatcher: $request"))
        return Job().apply { complete() }
    }

    override fun consumeSSEConnection(url: String): Flow<Resource<String>> =
        flowOf(Resource.Error(IOException("No network dispatcher: $url")))

    override fun consumePOSTRequest(
        url: String,
        bodyParams: Map<String, Any>,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        onError(IOException("No network dispatcher: $url"))
    }
}
