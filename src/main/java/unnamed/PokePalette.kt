package unnamed

import androidx.compose.ui.graphics.Color

/** The poke notification's paw-count colours by tier (10, 20, 50, 100 paws); guess: the values. */
object PokePalette {
    val paws10 = Color(0xFFFFD54F)
    val paws20 = Color(0xFFFFA726)
    val paws50 = Color(0xFFFF7043)
    val paws100 = Color(0xFFE53935)
}
