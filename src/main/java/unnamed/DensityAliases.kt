package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Dp.roundToPx in the call form the files use: the density first, the dp value as argument. */
fun Density.roundToPx(dp: Dp): Int = dp.roundToPx()
