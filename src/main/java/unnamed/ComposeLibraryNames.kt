package unnamed

/**
 * The composer's current composition locals in the form the decompiled composables read them
 * (called like a function).
 */
fun androidx.compose.runtime.Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap =
    currentCompositionLocalMap

/**
 * A recompose scope's restart block in the form the decompiled composables set it
 * (`scope.block = SomeRestart(...)`): setting it is updateScope. Nothing reads it back.
 */
var androidx.compose.runtime.ScopeUpdateScope.block: Function2<*, *, *>
    get() = throw UnsupportedOperationException("A scope's restart block is only set")
    set(value) = updateScope(value)

