/*
 * Maps a TextUnit's type to an index: Sp gives 0, Em gives 1, anything else gives 2.
 */
package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

public fun TextUnit.unitIndexOf(): Int {
    val type = this.type
    return when (type) {
        TextUnitType.Sp -> { 0 }
        TextUnitType.Em -> { 1 }
        else -> { 2 }
    }
}
