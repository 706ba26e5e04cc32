package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Remembers a state derived from the current [DimensLocal] value and the state
 * returned by [rememberCoroutineScope].
 */
@Composable
fun rememberScopeHolder(): StateHolder2 {
    val bb = DimensLocal.current
    val mr = rememberCoroutineScope()
    // No keys are passed, so the state keeps the DimensLocal value and scope from the first
    // composition.
    return remember {
        deriveState(RememberScopeLambda(bb, mr))
    }
}

/**
 * Collects a snapshot flow over the resolved theme settings into a state,
 * starting from a value built from the current [DimensLocal] value.
 *
 * When [baseOnly] is false, the extra settings are combined with the base ones.
 */
@Composable
fun rememberCoroutineScope(baseOnly: Boolean = true): StateHolder {
    val bb = DimensLocal.current
    var settings = ThemeSettings.current.base
    if (!baseOnly) {
        settings = ViewModelFactory(settings, ThemeSettings.current.extra)
    }
    val na = resolveSettings(settings)
    // Built once with the settings resolved at first composition; later setting changes do not
    // rebuild it.
    val ps = remember { flowOfSnapshots(RememberProducerLambda(na)) }
    return ps.collectAsStateHolder(initialValueOf(bb.value))
}
