/*
 * Holds thirteen theme values, each in its own Compose snapshot state, so composables that read a
 * value through a getter are recorded as its readers. Only primary, onSurface, surface, error and
 * isLight have public getters, and the other eight are read only by toString. The constructor is
 * internal, so instances come from within the module, and nothing in the class writes the states
 * after construction.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class Colors internal constructor(
    primary: Color,
    primaryVariant: Color,
    secondary: Color,
    secondaryVariant: Color,
    background: Color,
    surface: Color,
    error: Color,
    onPrimary: Color,
    onSecondary: Color,
    onBackground: Color,
    onSurface: Color,
    onError: Color,
    isLight: Boolean
) {
    /**
     * Under structural equality, a write of an equal Color would not count as a change and would
     * not trigger recomposition.
     */
    private val _primary = mutableStateOf(primary, structuralEqualityPolicy())
    private val _primaryVariant = mutableStateOf(primaryVariant, structuralEqualityPolicy())
    private val _secondary = mutableStateOf(secondary, structuralEqualityPolicy())
    private val _secondaryVariant = mutableStateOf(secondaryVariant, structuralEqualityPolicy())
    private val _background = mutableStateOf(background, structuralEqualityPolicy())
    private val _surface = mutableStateOf(surface, structuralEqualityPolicy())
    private val _error = mutableStateOf(error, structuralEqualityPolicy())
    private val _onPrimary = mutableStateOf(onPrimary, structuralEqualityPolicy())
    private val _onSecondary = mutableStateOf(onSecondary, structuralEqualityPolicy())
    private val _onBackground = mutableStateOf(onBackground, structuralEqualityPolicy())
    private val _onSurface = mutableStateOf(onSurface, structuralEqualityPolicy())
    private val _onError = mutableStateOf(onError, structuralEqualityPolicy())
    private val _isLight = mutableStateOf(isLight, structuralEqualityPolicy())

    /**
     * Each getter reads the state's value, so the read is tracked in the current snapshot.
     */
    val primary: Color get() = _primary.value

    val onSurface: Color get() = _onSurface.value

    val surface: Color get() = _surface.value

    val error: Color get() = _error.value

    val isLight: Boolean get() = _isLight.value

    /**
     * Lists all thirteen values in constructor order, reading the public ones through their
     * getters and the rest through their states.
     */
    override fun toString(): String {
        return "Colors(primary=${primary.toString()}, " +
            "primaryVariant=${_primaryVariant.value.toString()}, " +
            "secondary=${_secondary.value.toString()}, " +
            "secondaryVariant=${_secondaryVariant.value.toString()}, " +
            "background=${_background.value.toString()}, " +
            "surface=${surface.toString()}, " +
            "error=${error.toString()}, " +
            "onPrimary=${_onPrimary.value.toString()}, " +
            "onSecondary=${_onSecondary.value.toString()}, " +
            "onBackground=${_onBackground.value.toString()}, " +
            "onSurface=${onSurface.toString()}, " +
            "onError=${_onError.value.toString()}, " +
            "isLight=$isLight)"
    }
}
