package unnamed

/**
 * MainActivity.onResume's coroutine body (PollingTask's label 26 before): reports the app open,
 * with its source ("default", "widget", "push", "live_activity" or "link") and the intent's
 * parameters. A suspend lambda, which launch runs as the Function2 (receiver, continuation).
 */
class AppOpenReport(
    private val params: Map<String, Any?>,
    private val type: String,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? = Analytics.track(AnalyticsEvent.AppOpened(type, params))
}
