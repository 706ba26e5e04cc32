/*
 * Runs one of three RequestLoader jobs, chosen by kind: prefetching the request's urls over HTTP,
 * loading a single url through the application, or running a task under withTimeout. Each branch
 * picks its time limit the same way: defaultTimeout in DEFAULT mode, otherwise one minute.
 */
package unnamed

import app.salo.YopeApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.minutes

/**
 * Suspend lambdas of RequestLoader, selected by [kind].
 */
class RequestTimeoutCoroutine(
    private val loader: RequestLoader,
    private val request: MediaRequest,
    private val mode: TimeoutMode,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    companion object {
        private const val KIND_WITH_FALLBACK: Byte = 0
        private const val KIND_FALLBACK_ONLY: Byte = 1
        private const val KIND_FALLBACK_LEGACY_NAMED: Byte = 2
    }

    /**
     * Only kinds 0 and 1 have their own branches. Every other kind value runs the withTimeout
     * branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        KIND_WITH_FALLBACK -> {
            val httpClient = loader.httpClient
            val urls = request.urls
            val timeout = when (mode) {
                TimeoutMode.DEFAULT -> defaultTimeout
                else -> 1.minutes
            }
            coroutineScope(PrefetchTask(urls, httpClient, timeout, null))
        }
        KIND_FALLBACK_ONLY -> {
            val app: YopeApplication = loader.application
            // A PROXY source with no proxy falls back to the request's own url.
            val url = when (request.sourceType) {
                UrlType.ORIGINAL -> request.url
                UrlType.PROXY -> request.proxy?.url ?: request.url
            }
            val timeout = when (mode) {
                TimeoutMode.DEFAULT -> defaultTimeout
                else -> 1.minutes
            }
            app.loadUrl(url, timeout)
        }
        else -> {
            val timeout = when (mode) {
                TimeoutMode.DEFAULT -> defaultTimeout
                else -> 1.minutes
            }
            withTimeout(timeout, TimeoutTask(request, loader, timeout, null, 1.toByte()))
        }
    }
}
