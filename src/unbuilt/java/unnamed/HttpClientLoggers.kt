/*
 * Holds a logger named for the HTTP client's request lifecycle plugin.
 */
package unnamed

val httpRequestLifecycleLogger: NamedLogger = namedLogger("io.ktor.client.plugins.HttpRequestLifecycle")
