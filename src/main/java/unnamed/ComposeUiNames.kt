package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/*
 * The project's names for Compose UI and runtime types, seen from Kotlin callers (Java callers name
 * the library types themselves).
 */
typealias UiModifier = Modifier
typealias Modifier2 = Modifier
typealias Modifier3 = Modifier
typealias ViewModifier = Modifier
typealias ModifierElement = Modifier.Element
typealias MutableValueState<T> = MutableState<T>

/** The obfuscated names of Modifier and CompositionLocalMap. */
typealias b9b = Modifier
typealias hhc = androidx.compose.runtime.CompositionLocalMap
