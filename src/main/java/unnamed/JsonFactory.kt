package unnamed

import kotlinx.serialization.json.Json

/**
 * Builds the registry entry that AppComponent asks for with [kind] 3: the app's Json codec
 * (registry key kotlinx.serialization.json.Json). Its settings are the ones SwitchFunction kinds 6
 * and 7 apply to a Json builder: lenient, unknown keys ignored, invalid values coerced to their
 * defaults, nulls left out of the output.
 */
class JsonFactory(
    @JvmField val kind: Byte,
    @JvmField val component: AppComponent,
) : () -> Any {
    override fun invoke(): Any = Json {
        isLenient = true
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
    }
}
