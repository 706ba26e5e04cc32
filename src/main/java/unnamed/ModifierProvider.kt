/*
 * Derives a Compose Modifier from an aspect ratio and a carousel flag.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ModifierProvider {
    fun applyModifier(modifier: Modifier, aspectRatio: Float, isCarousel: Boolean): Modifier
}
