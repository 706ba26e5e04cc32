package unnamed

class ClientPluginBuilder() : PluginScope() {
  var handlers: (ClientSettings.Builder) -> Unit = DefaultConfig

  val limit: Int = 10

  fun addInterceptor(interceptor: Transformer): Unit = addConfig { interceptors.add(interceptor) }

  /**
   * Each call wraps the previous chain, so blocks run in registration order, after DefaultConfig.
   */
  fun addConfig(block: (ClientSettings.Builder) -> Unit) {
    val previous = handlers
    handlers = {
      previous(it)
      block(it)
    }
  }

  /**
   * Base settings: redirects are never followed and failed connections are retried.
   */
  object DefaultConfig : (ClientSettings.Builder) -> Unit {
    override fun invoke(builder: ClientSettings.Builder) {
      builder.followRedirects = false
      builder.followSslRedirects = false
      builder.retryOnConnectionFailure = true
    }
  }
}
