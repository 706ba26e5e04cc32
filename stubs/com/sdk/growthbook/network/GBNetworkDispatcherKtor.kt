// Stands in for GBNetworkDispatcherKtor, the Ktor-based NetworkDispatcher of GrowthBook's
// NetworkDispatcherKtor artifact, which Maven Central doesn't serve here (GrowthBook-android and
// its Core-android, which declare the NetworkDispatcher interface, are served and built against).
// A GET (the features' fetch) is made with Ktor's OkHttp client and its body handed to onSuccess;
// a failure or an answer other than 2xx goes to onError. Server-sent events and remote evaluation
// (POST), which the app doesn't turn on, are not served: they end in their error.
package com.sdk.growthbook.network

import com.sdk.growthbook.utils.Resource
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class GBNetworkDispatcherKtor(private val client: HttpClient = HttpClient(OkHttp)) : NetworkDispatcher {
    override fun consumeGETRequest(
        request: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ): Job = CoroutineScope(Dispatchers.IO).launch {
        val body = try {
            val response = client.get(request)
            if (!response.status.isSuccess()) throw IOException("$request answered ${response.status}")
            response.bodyAsText()
        } catch (e: Throwable) {
            onError(e)
            return@launch
        }
        onSuccess(body)
    }

    override fun consumeSSEConnection(url: String): Flow<Resource<String>> =
        flowOf(Resource.Error(IOException("Server-sent events are not served: $url")))

    override fun consumePOSTRequest(
        url: String,
        bodyParams: Map<String, Any>,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        onError(IOException("Remote evaluation is not served: $url"))
    }
}
