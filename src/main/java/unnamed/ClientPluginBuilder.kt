/*
 * Collects OkHttp builder setup as one chained function that starts from DefaultConfig, which
 * turns off both kinds of redirect and keeps connection-failure retries on.
 */
package unnamed

import io.ktor.client.engine.HttpClientEngineConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class ClientPluginBuilder() : HttpClientEngineConfig() {
  var handlers: (OkHttpClient.Builder) -> Unit = DefaultConfig

  val limit: Int = 10

  fun addInterceptor(interceptor: Interceptor): Unit = addConfig { it.interceptors().add(interceptor) }

  fun addConfig(block: (OkHttpClient.Builder) -> Unit) {
    // Capturing the old chain before reassigning it keeps earlier blocks, so they run first, in
    // the order they were added.
    val previous = handlers
    handlers = {
      previous(it)
      block(it)
    }
  }

  object DefaultConfig : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
      builder.followRedirects(false)
      builder.followSslRedirects(false)
      builder.retryOnConnectionFailure(true)
    }
  }
}
