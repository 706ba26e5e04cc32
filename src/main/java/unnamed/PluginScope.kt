package unnamed

/**
 * The files' name for ktor's engine configuration: ClientPluginBuilder is the OkHttp engine's
 * config, PluginRegistry the client config over it, StateUpdater the engine factory.
 */
typealias PluginScope = io.ktor.client.engine.HttpClientEngineConfig
