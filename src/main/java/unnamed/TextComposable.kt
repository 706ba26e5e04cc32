package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material.LocalTextStyle

/** A TextUnit from its packed Long (unit type in bits 32..39: 1 = sp, 2 = em; the Float in the low bits). */
internal fun textUnitOf(raw: Long): TextUnit {
    val value = Float.fromBits(raw.toInt())
    return when (raw and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * Compose Material's (androidx.compose.material, 1.x) Text(String, ...) in the form Java callers use:
 * its JVM name (Text--4IGK_g) can't be named from Java. Same 17 parameters in the same order, so the
 * callers' changed/default masks mean the same here (the decompiled calls had left out the
 * textDecoration argument; its default bit is set at each, and a null now stands in its place).
 * Color and TextUnit values are passed as their raw Long, TextOverflow as its Int (1 clip,
 * 2 ellipsis, 3 visible). Defaults are Text's own: an Unspecified color or size lets Text fall back
 * to the style and LocalContentColor as it does.
 */
object TextComposable {
    /** The TextAlign of the given value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
    @JvmStatic
    @JvmName("textAlign")
    fun textAlign(value: Int): TextAlign? = TextAlign.values()[value - 1]

    @JvmStatic
    @JvmName("Text")
    @Composable
    fun Text(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = 0x7FC00000L,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0x7FC00000L,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: Long = 0x7FC00000L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        style: TextStyle? = LocalTextStyle.current,
    ) {
        androidx.compose.material.Text(
            text, modifier ?: Modifier, Color(color.toULong()), textUnitOf(fontSize), fontStyle, fontWeight, fontFamily,
            textUnitOf(letterSpacing), textDecoration, textAlign, textUnitOf(lineHeight), when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            softWrap, maxLines, minLines, onTextLayout ?: {}, style ?: LocalTextStyle.current,
        )
    }

    /** Text(AnnotatedString, ...), the same way: 18 parameters, inlineContent before onTextLayout. */
    @JvmStatic
    @JvmName("Text")
    @Composable
    fun Text(
        text: AnnotatedString,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = 0x7FC00000L,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = 0x7FC00000L,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: Long = 0x7FC00000L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        inlineContent: Map<String, InlineTextContent>? = mapOf(),
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        style: TextStyle? = LocalTextStyle.current,
    ) {
        androidx.compose.material.Text(
            text, modifier ?: Modifier, Color(color.toULong()), textUnitOf(fontSize), fontStyle, fontWeight, fontFamily,
            textUnitOf(letterSpacing), textDecoration, textAlign, textUnitOf(lineHeight),
            when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            softWrap, maxLines, minLines, inlineContent ?: mapOf(), onTextLayout ?: {}, style ?: LocalTextStyle.current,
        )
    }
}
