/*
 * Mutable font family holder, plus a builder field, both defaulting to FontFamily.Default.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

class ResourceHolder {
    @JvmField
    var fontFamily: FontFamily = FontFamily.Default

    class Builder {

        @JvmField
        var fontFamily: FontFamily = FontFamily.Default
    }
}
