/*
 * Turns a TextStyle into a fully specified one. Each span and paragraph attribute that is null or
 * Unspecified is replaced by a fixed default, and values that are already set pass through
 * unchanged. Text direction is the only attribute that depends on the caller's layout direction.
 * The platform styles and lineHeightStyle are copied as they are, with no default.
 */
package unnamed

internal fun TextStyle.merge(direction: LayoutDirection): TextStyle {
    // A new TextStyle is built, so the receiver is left as it was. For example, an unspecified
    // fontSize becomes DefaultFontSize and a null fontWeight becomes FontWeight.Normal.
    return TextStyle(
        spanStyle = SpanStyle(
            textForegroundStyle = spanStyle.textForegroundStyle.resolve { DefaultTextForegroundStyle },
            fontSize = if (spanStyle.fontSize.isUnspecified) DefaultFontSize else spanStyle.fontSize,
            fontWeight = spanStyle.fontWeight ?: FontWeight.Normal,
            fontStyle = spanStyle.fontStyle ?: FontStyle.Normal,
            fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All,
            fontFamily = spanStyle.fontFamily ?: FontFamily.Default,
            fontFeatureSettings = spanStyle.fontFeatureSettings ?: "",
            letterSpacing = if (spanStyle.letterSpacing.isUnspecified) DefaultLetterSpacing else spanStyle.letterSpacing,
            baselineShift = spanStyle.baselineShift ?: BaselineShift.None,
            textGeometricTransform = spanStyle.textGeometricTransform ?: TextGeometricTransform.None,
            localeList = spanStyle.localeList ?: LocaleList.current,
            background = if (spanStyle.background == Color.Unspecified) DefaultBackgroundColor else spanStyle.background,
            textDecoration = spanStyle.textDecoration ?: TextDecoration.None,
            shadow = spanStyle.shadow ?: Shadow.None,
            platformStyle = spanStyle.platformStyle,
            drawStyle = spanStyle.drawStyle ?: Fill,
        ),
        paragraphStyle = ParagraphStyle(
            textAlign = if (paragraphStyle.textAlign == TextAlign.Unspecified) TextAlign.Start else paragraphStyle.textAlign,
            // Content-based and unspecified directions are resolved against the layout direction
            textDirection = when (paragraphStyle.textDirection) {
                // For example, Content under Rtl becomes ContentOrRtl, so the text still follows
                // its content but falls back to right-to-left when the content gives no cue.
                TextDirection.Content -> when (direction) {
                    LayoutDirection.Ltr -> TextDirection.ContentOrLtr
                    LayoutDirection.Rtl -> TextDirection.ContentOrRtl
                }
                // When no direction is set at all, the layout direction is used directly, so
                // Unspecified under Ltr becomes Ltr. Explicit values such as Rtl or ContentOrLtr
                // reach the else branch and are kept.
                TextDirection.Unspecified -> when (direction) {
                    LayoutDirection.Ltr -> TextDirection.Ltr
                    LayoutDirection.Rtl -> TextDirection.Rtl
                }
                else -> paragraphStyle.textDirection
            },
            lineHeight = if (paragraphStyle.lineHeight.isUnspecified) DefaultLineHeight else paragraphStyle.lineHeight,
            textIndent = paragraphStyle.textIndent ?: TextIndent.None,
            platformStyle = paragraphStyle.platformStyle,
            lineHeightStyle = paragraphStyle.lineHeightStyle,
            lineBreak = if (paragraphStyle.lineBreak == LineBreak.Unspecified) LineBreak.Simple else paragraphStyle.lineBreak,
            hyphens = if (paragraphStyle.hyphens == Hyphens.Unspecified) Hyphens.None else paragraphStyle.hyphens,
            textMotion = paragraphStyle.textMotion ?: TextMotion.Static,
        ),
        platformStyle = platformStyle,
    )
}
