package unnamed

import androidx.compose.runtime.MutableState

/**
 * The onboarding's page-state lambdas (OnboardingKt; in the first commit cases of the
 * StateSetterFunction hub, which stays out), by kind: 10 and 11 add the current page as "index"
 * to the screen's open and close analytics properties; 12 makes the player's page the current one.
 */
class PageStateFunction(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        10, 11 -> (value as MutableMap<String, Any>).also { map -> state.value?.let { map["index"] = it } }
        else -> {
            state.value = value as Int
            Unit
        }
    }
}
