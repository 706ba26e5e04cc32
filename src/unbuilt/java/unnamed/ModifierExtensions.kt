/*
 * Adds modifier extensions that apply insets through composed, so they are resolved inside
 * composition. withAllPadding applies the default insets first, then the alternate ones.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.withDefaultPadding(): Modifier = composed(factory = {
    ComposedDefaultModifier.invoke(this)
})

fun Modifier.withAlternatePadding(): Modifier = composed(factory = {
    ComposedAlternateModifier.invoke(this)
})

fun Modifier.withAllPadding(): Modifier {
    return this.withDefaultPadding().withAlternatePadding()
}
