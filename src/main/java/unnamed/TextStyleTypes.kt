package unnamed

/*
 * The types of TextStyle's fields under the names its file gives them: Compose's colour, text
 * unit (font size) and font weight.
 */

/** A Compose colour (the boxed form of androidx.compose.ui.graphics.Color). */
typealias ColorValue = androidx.compose.ui.graphics.Color

/** A font size as a Compose text unit (sp or em). */
typealias FontSize = androidx.compose.ui.unit.TextUnit

/** A font weight (1 to 1000), Compose's FontWeight. */
typealias FontWeight32 = androidx.compose.ui.text.font.FontWeight
