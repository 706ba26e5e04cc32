/*
 * Provides an insets local defaulting to ContentInsetsDefault, and a modifier extension composing
 * InsetsModifierFactory over a given source.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo

val localContentInsets: ProvidedLocal<Insets> = ProvidedLocal(ContentInsetsDefault)

fun Modifier.applyInsets(
    insets: InsetsSource
): Modifier = this.composed(NoInspectorInfo, InsetsModifierFactory(insets))
