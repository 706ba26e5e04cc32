/*
 * Converts an AnnotatedString into an Android SpannableString. The text is copied first. Each span
 * style range then becomes platform spans over its own start and end. After that, verbatim TTS
 * spans and URL spans are added from the annotations. URL spans are kept in the link span
 * registry, so equal annotations reuse one span object across conversions.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastForEach

internal object SpannableStringFactory {
    /**
     * Converts [AnnotatedString] to [SpannableString].
     */
    internal fun toSpannableString(
        annotatedString: AnnotatedString,
        density: Density2,
        resolver: FontFamily.Resolver,
        linkSpanRegistry: LinkSpanRegistry
    ): SpannableString {
        val spanned = SpannableString(annotatedString.text)
        // With no span styles, this loop is skipped and only the annotation spans below are added.
        annotatedString.spanStyles?.fastForEach { range ->
            // the font family is dropped from the style before the spans are applied
            val style = range.item.copy(fontFamily = null)
            val start = range.start
            val end = range.end

            // Color and font size come first. Every later span in the loop shares the same start
            // and end.
            spanned.setColorSpan(style.color, start, end)
            spanned.setFontSizeSpan(style.fontSize, density, start, end)

            val fontStyle = style.fontStyle
            val fontWeight = style.fontWeight
            // A missing weight or style falls back to Normal. For example, only Italic set gives
            // typefaceStyleOf(Normal, Italic), and one StyleSpan carries both.
            if (fontWeight != null || fontStyle != null) {
                val typefaceStyle = typefaceStyleOf(
                    fontWeight ?: FontWeight.Normal,
                    fontStyle ?: FontStyle.Normal,
                )
                spanned.setSpan(StyleSpan(typefaceStyle), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            val fontFamily = style.fontFamily
            if (fontFamily != null) {
                if (fontFamily is GenericFontFamily) {
                    spanned.setSpan(TypefaceSpan(fontFamily.name), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else if (Build.VERSION.SDK_INT >= 28) {
                    val fontSynthesis = style.fontSynthesis ?: FontSynthesis.All
                    val typeface = resolver.resolve(
                        fontFamily,
                        FontWeight.Normal,
                        FontStyle.Normal,
                        fontSynthesis,
                    ).value as Typeface
                    spanned.setSpan(TypefaceSpanFactory.create(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // Underline and line-through are checked separately, so a combined decoration adds
            // both spans.
            style.textDecoration?.let { decoration ->
                if (decoration.contains(TextDecoration.Underline)) {
                    spanned.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (decoration.contains(TextDecoration.LineThrough)) {
                    spanned.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // Only the horizontal scale of the geometric transform is turned into a span.
            style.textGeometricTransform?.let { transform ->
                spanned.setSpan(ScaleXSpan(transform.scaleX), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            style.localeList?.let { localeList ->
                spanned.applySpan(LocaleSpanFactory.create(localeList), start, end)
            }

            // An unspecified background adds no span. Any other color is converted to ARGB for the
            // span.
            if (style.background != Color.Unspecified) {
                spanned.applySpan(BackgroundColorSpan(style.background.toArgb()), start, end)
            }
        }

        val length = annotatedString.text.length
        @Suppress("UNCHECKED_CAST")
        val ttsRanges = (annotatedString.annotations?.fastFilter {
            // Keeps only TTS annotations whose range intersects the whole text from 0 to length.
            // The unchecked cast below relies on this is-check.
            it.item is TtsAnnotation && intersect(0, length, it.start, it.end)
        } ?: emptyList()) as List<AnnotatedString.Range<TtsAnnotation>>
        // Each kept annotation becomes a verbatim TTS span over its own range, not the range of a
        // span style.
        ttsRanges.fastForEach { range ->
            val verbatim = when (val annotation = range.item) {
                is VerbatimTtsAnnotation -> annotation.verbatim
            }

            spanned.setSpan(
                TtsSpan.VerbatimBuilder(verbatim).build(),
                range.start,
                range.end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        @Suppress("UNCHECKED_CAST")
        val urlRanges = (annotatedString.annotations?.fastFilter {
            // URL annotations are filtered against the full text range the same way as the TTS
            // ones.
            it.item is UrlAnnotation && intersect(0, length, it.start, it.end)
        } ?: emptyList()) as List<AnnotatedString.Range<UrlAnnotation>>
        urlRanges.fastForEach { range ->
            val annotation = range.item
            // getOrPut creates a URLSpan only the first time an annotation is seen. Later
            // conversions attach the stored span again.
            val span = linkSpanRegistry.spans.getOrPut(annotation) {
                URLSpan(annotation.url)
            }
            spanned.setSpan(
                span, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spanned
    }
}
