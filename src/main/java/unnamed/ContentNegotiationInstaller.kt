/*
 * Installs the given Json instance as the JSON converter whenever it is called with a client
 * ContentNegotiationConfig.
 */
package unnamed

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class ContentNegotiationInstaller(private val json: Json) :
    (ContentNegotiationConfig) -> Unit {
  override fun invoke(config: ContentNegotiationConfig): Unit {
    config.json(json)
  }
}
