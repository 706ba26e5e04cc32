@file:JvmName("LifecycleEffectsKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects a screen's one-off events (a view model's effects) while the composition's lifecycle is
 * at least [minActiveState]: collection stops when it drops below and starts again when it comes
 * back, and what is emitted meanwhile is not seen. The latest [collector] is used without
 * restarting the collection.
 */
@Composable
fun <T> Flow<T>.collectWithLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: suspend (T) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentCollector by rememberUpdatedState(collector)
    LaunchedEffect(this, lifecycleOwner, minActiveState) {
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            collect { currentCollector(it) }
        }
    }
}

/** The composition's lifecycle state, as a state that follows it (the onboarding's player plays while resumed). */
@Composable
fun rememberLifecycleState(): State<Lifecycle.State> = LocalLifecycleOwner.current.lifecycle.currentStateAsState()
