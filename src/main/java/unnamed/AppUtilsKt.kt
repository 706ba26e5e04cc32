@file:JvmName("AppUtilsKt")

package unnamed

import android.content.Context
import app.salo.YopeApplication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Values of 1 or more pass; zero or negative go to Unreachable.fail (IllegalArgumentException).
 */
fun checkParallelism(i: Int) {
    if (i >= 1) {
        return
    }
    Unreachable.fail("Expected positive parallelism level, but got $i")
}

fun getAppComponent(): AppComponent {
    // contextOverride, when set, takes precedence over the application.
    val context: Context = AppContextHolder.activity ?: AppContextHolder.app
    val applicationContext = context.applicationContext
    // Throws ClassCastException if the application context is not a YopeApplication.
    return (applicationContext as YopeApplication).component
}

@Composable
fun rememberFunctionValue(key: Any? = Unit, block: (AppComponent, CoroutineScope) -> Any): Any {
    // The scope and the result share the same key, so a new key creates a new scope and reruns
    // block.
    val scope = key(key) { rememberCoroutineScope() }
    val component = getAppComponent()
    return remember(key) {
        block.invoke(component, scope)
    }
}

@Composable
fun rememberProducedValue(
    key: Any? = Unit,
    source: Any?,
    block: AppComponent.(CoroutineScope, StateFlow<Any?>) -> Any,
): Any {
    val scope = key(key) { rememberCoroutineScope() }
    val component = getAppComponent()
    // rememberUpdatedState lets snapshotFlow see the latest source without rerunning block; the
    // flow starts from source.
    val stableState = rememberUpdatedState(source)
    return remember(key) {
        block.invoke(
            component,
            scope,
            snapshotFlow { stableState.value }.stateIn(scope, SharingStarted.WhileSubscribed(), source),
        )
    }
}

/**
 * A screen's presenter, built by [factory] from the object graph and a scope tied to the
 * composition; a new [key] builds a new one (rememberFunctionValue).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberPresenter(key: Any? = Unit, factory: (AppComponent, CoroutineScope) -> T): T =
    rememberFunctionValue(key, factory) as T

/** rememberPresenter with the object graph as the factory's receiver. */
@Composable
fun <T : Any> rememberWithComponent(key: Any? = Unit, factory: AppComponent.(CoroutineScope) -> T): T =
    rememberPresenter(key) { component, scope -> component.factory(scope) }


fun extractBits(
    value: Int,
    startBit: Int,
): Int {
    // Reads a 5-bit field; value 108 with startBit 2 gives 108 shr 2 = 27, masked to 27.
    return (value shr startBit) and 0x1f
}
