/*
 * Declares a static composition local for an optional NullableValue, which is null wherever
 * nothing provides one.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

val nullLocal = staticCompositionLocalOf<NullableValue?> { null }
