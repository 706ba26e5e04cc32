/*
 * Mirrors the values collected from a ValueHolder into Compose state, which starts as false until
 * the first value arrives.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberExpanded(expandableProvider: ValueHolder): MutableState<Boolean> {
    val expanded = remember {
        mutableStateOf(false)
    }
    // A new holder cancels the old collection, and the state keeps its last value.
    LaunchedEffect(expandableProvider) {
        expandableProvider.collect { expanded.value = it }
    }
    return expanded
}
