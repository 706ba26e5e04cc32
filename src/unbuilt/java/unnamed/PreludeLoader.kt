/*
 * Holds a lateinit RequestConfig and passes it, along with each request, to two suspending fetch
 * helpers. configuration must be assigned before either fetch, equals, hashCode or toString is
 * used, or Kotlin throws UninitializedPropertyAccessException. fetchText casts the dispatched
 * result to String and turns any Exception, including a failed cast, or any LinkageError into a
 * Failure2 return value. Equality and hashing depend only on configuration.
 */
package unnamed

import java.io.Serializable
import java.net.URL

class PreludeLoader {

    lateinit var configuration: RequestConfig

    suspend fun fetchText(request: NetworkRequester2): Serializable {
        return try {
            SignalDispatch.dispatchSignals(
                configuration,
                request
            ) as String
        } catch (exception: Exception) {
            Failure2(exception)
        } catch (error: LinkageError) {
            Failure2(error)
        }
    }

    suspend fun fetchBody(url: URL, attempt: Long) = EffectRunner.fetchWithConfig(
        url,
        attempt,
        configuration
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreludeLoader) return false
        return configuration == other.configuration
    }

    override fun hashCode(): Int = configuration.hashCode()

    override fun toString(): String = "Prelude(configuration=$configuration)"

}
