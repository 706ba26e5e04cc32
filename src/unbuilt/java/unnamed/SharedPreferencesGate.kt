/*
 * Decides whether action is needed: shouldRun must pass first, and then the named
 * SharedPreferences file must contain one of the given keys.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesGate(
    val context: Context,
    val name: String,
    keys: Set<String>,
    val shouldRun: ShouldRunCheck,
    val action: SuspendTaskLambda3
) {

    val prefs: LazyValue = LazyFactory.of(ContextPrefsSupplier(context, name, 3))

    // Null means every stored key counts.
    val keySet: MutableSet<String>? = if (keys === SharedPreferencesKeys.ALL) null else keys.toMutableSet()

    suspend fun isNeeded(metricId: Any?): Boolean {
        if (!(shouldRun.invoke(metricId) as Boolean)) return false
        val required = keySet
        val synchronizedLazy = prefs.value as SharedPreferences
        // With keys set to ALL, any stored entry is enough.
        if (required == null) return synchronizedLazy.all.isNotEmpty()
        return required.any(synchronizedLazy::contains)
    }
}
