/*
 * Builds the composable body of a text field. It derives a modifier chain from the field state,
 * line limits, text style, scroll state and the caller's modifiers, then hands that chain and an
 * InnerFieldContent lambda to SimpleLayoutHost.layout. The scroll state is read and written: its
 * orientation selects vertical or horizontal scroll layout, and its previousSelection picks the
 * cursor offset and is then overwritten for the next pass.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class OrientedLayoutContent(
    val state: TextFieldStateHolder,
    val textStyle: TextStyleSpec,
    val minLines: Int,
    val maxLines: Int,
    val scrollState: TextScrollState,
    val fieldContent: TextFieldContent,
    val transformation: TextTransformation,
    val innerModifier: Modifier,
    val innerExtraModifier: Modifier,
    val outerModifier: Modifier,
    val outerExtraModifier: Modifier,
    val relocationRequester: RelocationRequester,
    val contentSlot: ContentSlot,
    val primaryFlag: Boolean,
    val secondaryFlag: Boolean,
    val onLayoutResult: (LayoutResultInfo) -> Unit,
    val offsetMap: OffsetMap,
    val spacing: Spacing,
) : ArityLambda(2), Function2<ComposerHandle, Int, Unit> {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // When the change bits masked by 0xb equal 2 and the composer reports skipping, the whole
        // body is skipped to the group end.
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val ignoredMarker: CompositionMarker = ComposeDefaults.marker
            // minHeight is read from state and cast to DpValue; a value of any other runtime type
            // throws ClassCastException.
            val heightModifier =
                androidx.compose.foundation.layout.T.f(Modifier, (state.minHeight.value as DpValue).value, 0.0f, 2)
            val inspectorInfo = InspectorInfos.noInspectorInfo
            val linesModifier =
                androidx.compose.ui.c.a(heightModifier, inspectorInfo, LineBoundsFactory(minLines, maxLines, textStyle))
            val layoutResultSupplier = LayoutResultSupplier(state)
            val orientation = scrollState.orientation.value as ScrollDirection

            // The cursor follows whichever end of the selection changed since the last pass.
            val selection = fieldContent.selection
            // The selection long is split into its high 32 bits and low 32 bits. With previous
            // (3,3) and current (3,7), the high half is unchanged, so 7 becomes the offset. With
            // previous (2,5) and current (4,5), the offset is 4.
            var cursorOffset = (selection shr 32).toInt()
            val previousSelection = scrollState.previousSelection
            if (cursorOffset == (previousSelection shr 32).toInt()) {
                cursorOffset = (selection and 0xffffffffL).toInt()
                // If neither half changed, TextRangeBits.min of the selection is used instead.
                if (cursorOffset == (previousSelection and 0xffffffffL).toInt()) {
                    cursorOffset = TextRangeBits.min(selection)
                }
            }
            // This is saved only after the comparison above. Storing it earlier would make both
            // halves look unchanged on every pass.
            scrollState.previousSelection = fieldContent.selection

            // The scroll layouts receive the text after the transformation is applied, not the raw
            // field text.
            val transformed = TextTransformations.filter(transformation, fieldContent.text)
            val scrollModifier: Modifier =
                when (orientation) {
                    ScrollDirection.Vertical ->
                        VerticalScrollLayout(scrollState, cursorOffset, transformed, layoutResultSupplier)
                    ScrollDirection.Horizontal ->
                        HorizontalScrollLayout(scrollState, cursorOffset, transformed, layoutResultSupplier)
                }
            // The chain runs in this order: the line-bounded height, scrolling, and the inner
            // modifiers, all wrapped with the text-style factory. The outer modifiers follow, and
            // the relocation requester is applied around the whole chain.
            val fieldModifier =
                androidx.compose.foundation.relocation.b.b(
                    androidx.compose.ui.c.a(
                        ModifierSupport.decorate(linesModifier)
                            .then(scrollModifier)
                            .then(innerModifier)
                            .then(innerExtraModifier),
                        inspectorInfo,
                        TextStyleModifierFactory(textStyle),
                    ).then(outerModifier).then(outerExtraModifier),
                    relocationRequester,
                )
            // The inner content gets the slot, flags, callback, offset map, spacing and max lines,
            // while the chain built above becomes the layout's modifier.
            SimpleLayoutHost.layout(
                fieldModifier,
                ComposableLambdas.create(
                    composer,
                    -363167407,
                    InnerFieldContent(
                        contentSlot,
                        state,
                        primaryFlag,
                        secondaryFlag,
                        onLayoutResult,
                        fieldContent,
                        offsetMap,
                        spacing,
                        maxLines,
                    ),
                ),
                composer,
                48,
                0,
            )
        }
    }
}
