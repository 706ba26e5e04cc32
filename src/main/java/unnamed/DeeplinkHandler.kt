/*
 * Handles deeplinks delivered by the Affise attribution SDK. It takes the first "affise_deeplink"
 * parameter, decodes it from Base64 into UTF-8 text, wraps it in a RootDeeplink with no extra
 * parameters, and stores it in the activity's paramsState.
 */
package unnamed

import android.util.Base64

import app.salo.MainActivity

import com.affise.attribution.deeplink.DeeplinkValue
import com.affise.attribution.deeplink.OnDeeplinkCallback

import kotlin.text.Charsets

class DeeplinkHandler(
    private val activity: MainActivity
) : OnDeeplinkCallback {

    override fun handleDeeplink(value: DeeplinkValue) {
        // The parameter value is Base64-encoded
        val deeplink =
            value
                .parameters["affise_deeplink"]
                ?.firstOrNull()
                ?.let { base64 ->
                    try {
                        String(
                            bytes = Base64.decode(base64, Base64.DEFAULT),
                            charset = Charsets.UTF_8
                        )
                    } catch (e: IllegalArgumentException) {
                        // Malformed Base64 makes decode throw. The null then reaches the elvis
                        // return, so paramsState keeps its old value.
                        null
                    }
                }
                ?.let {
                    RootDeeplink(it, emptyMap<String, String>())
                } ?: return

        val state = activity.paramsState
        // The new value does not depend on current, so the loop simply overwrites whatever is
        // held, retrying only if another write lands between the read and the swap.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, deeplink)) {
                return
            }
        }
    }
}
