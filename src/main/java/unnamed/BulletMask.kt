/*
 * Replaces every character of the text with maskChar, so the shown text keeps the input's length.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class BulletMask(val maskChar: Char = '\u2022') : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {

        // Five typed characters become five mask characters, and styles or other annotations on
        // the input are not carried over.
        val transformedText = maskChar.toString().repeat(text.text.length)
        val annotatedString = AnnotatedString(transformedText)

        // The identity mapping is valid only because output and input lengths are equal, so cursor
        // offsets match one to one.
        return TransformedText(
            text = annotatedString,
            offsetMapping = OffsetMapping.Identity
        )

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BulletMask) return false
        return maskChar == other.maskChar
    }

    override fun hashCode(): Int = maskChar.hashCode()

}
