/*
 * Draws a row of equal-width items inside a bordered container, using spacing, shape and font-size
 * tokens read from composition locals. segmentedSelector first compares each parameter with the
 * composer's record to build dirty flags. It skips the whole body when nothing changed; otherwise
 * it emits a row node and one clickable label per item. Click callbacks are kept in composer slots
 * and rebuilt only when onSelect or the item changes. At the end it registers a restart block, so
 * the composer can run the function again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

// Moved from FlowUtils (its Compose part): FlowUtils is otherwise kotlinx.coroutines' shareIn/stateIn
// internals. Waits unbuilt for the theme tokens it reads (SpacingLocals, ShapeLocals, FontSizeLocals...).

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

object SegmentedSelector {

    @JvmField
    val primaryContent: ComposableLambdaHolder = ComposableLambdaHolder(1818888612, false, ComposableLambdaBody(15))

    @JvmField
    val secondaryContent: ComposableLambdaHolder = ComposableLambdaHolder(641855477, false, ComposableLambdaBody(16))

    /**
     * Row of selectable items; the selected one is drawn with an inverted background and text color.
     */
    @JvmStatic
    fun segmentedSelector(
        items: EnumEntryList,
        selected: Enum<*>,
        label: ComposableLabel,
        onSelect: (Any?) -> Unit,
        modifier: UiModifier,
        composer: ComposeContext,
        changed: Int
    ) {
        val impl = composer as ComposeContextImpl
        impl.startRestart(-1523133332)
        // Change flags per parameter, as the composer expects them.
        var dirty: Int
        // Each parameter gets its own 3-bit field: items at bits 1-3, selected at 4-6, label at
        // 7-9, onSelect at 10-12 and modifier at 13-15. Within each field, the low value marks the
        // parameter unchanged and the next marks it changed. For example, a changed selected adds
        // 32 and an unchanged one adds 16.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) impl.changedByEquals(items) else impl.changedByIdentity(items)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (if ((changed and 0x40) == 0) impl.changedByEquals(selected) else impl.changedByIdentity(selected)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (impl.changedByIdentity(label)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (impl.changedByIdentity(onSelect)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (impl.changedByEquals(modifier)) 16384 else 8192
        }
        // The changed test is false only when masking with 0x2493 leaves exactly
        // 2+16+128+1024+8192 = 9362, meaning every parameter was marked unchanged. Bit 0 is passed
        // separately as the first argument.
        if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            val spacing = impl.consume(SpacingLocals.current) as SpacingTokens
            val shapes = impl.consume(ShapeLocals.current) as ThemeShapes
            val fontSizes = impl.consume(FontSizeLocals.current) as FontSizes
            val filled = modifier.fillMaxWidth(1.0f)
            val itemShape = shapes.itemShape
            val containerShape = shapes.containerShape
            // The container fills the width and is clipped to itemShape. It is then shaped and
            // bordered with containerShape, using a 0.1 stroke, and finally padded inside by the
            // spacing token.
            val containerModifier = SurfaceModifiers.withBorder(
                    ShapeModifiers.applyShape(filled.clip(itemShape), containerShape),
                    StrokeFactory.create(0.1f, Color(4278190080L)),
                    containerShape
                ).padding(Dp(spacing.containerPadding))
            val alignment = Alignment.CenterVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, alignment, impl, 48)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val materialized = impl.materialize(containerModifier)
            val factory = ComposeUiNode.Constructor
            // On first composition a new row node is created; on later passes the existing node is
            // reused. Either way, the measure policy, locals, key hash and modifier are then
            // written onto it.
            impl.startNode()
            if (impl.isInserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, rowPolicy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(impl, locals, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(impl, keyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.init(impl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(impl, materialized, ComposeUiNode.SetModifier)
            impl.startReplace(1698889964)
            for (item in items) {
                val isSelected = item == selected
                val itemModifier = SurfaceModifiers.withBackground(
                    WeightElement(1.0f, true).clip(shapes.itemShape),
                    if (isSelected) Color(4294967295L) else ColorValues.fromInt(0),
                    BasicShapes.rectangle
                )
                // The callback is rebuilt when onSelect's field holds the changed value 2048 or
                // this item is not identical to the previous one. Otherwise the cached callback is
                // reused, so the clickable modifier keeps the same callback instance.
                val invalid = ((dirty and 0x1c00) == 2048) or impl.changedByIdentity(item)
                var callback = impl.nextSlot()
                if (invalid || callback == SlotMarkers.empty) {
                    callback = CapturedCallback(onSelect, item, 15)
                    impl.updateSlot(callback)
                }
                @Suppress("UNCHECKED_CAST")
                val clickable = androidx.compose.foundation.b.b(itemModifier, false, null, callback as () -> Unit, 15).padding(vertical = Dp(spacing.itemVerticalPadding))
                // Bits 6-9 of dirty, shifted down three places, are handed to the label lambda as
                // its change flags.
                val text = label.invoke(item, impl, (dirty shr 3) and 0x78) as String
                val fontSize = fontSizes.bodySize
                val weight = TextWeight.emphasis
                TextComposables.label(
                    text, clickable, if (isSelected) Color(4278190080L) else Color(4294967295L),
                    fontSize, null, weight, null, 0L, TextAlignment(3), 0L, 0,
                    false, 0, 0, null, null, impl, 196608, 0, 130512
                )
            }
            // These two calls close, in reverse order, the group opened by startReplace and the
            // node opened by startNode.
            impl.end(false)
            impl.end(true)
        } else {
            impl.skipGroup()
        }
        val scope = impl.endRestart()
        // A restart scope exists only when recomposition may be needed. The block stored in it
        // re-runs the function with the original arguments and the original changed value.
        if (scope != null) {
            scope.restartBlock = SelectorRestart(items, selected, label, onSelect, modifier, changed)
        }
    }
}
