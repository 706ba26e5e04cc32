/*
 * Draws one item chip: invoke receives an item scope, an index, the composer and change flags, and
 * kind picks one of two layouts. Each call reads items[index], adds a border when that value
 * equals tag, remembers a click callback bound to the value and onClick, and emits a box node
 * through the composer. A null item becomes a placeholder box holding an icon, and a non-null item
 * is passed to AsyncImageView as its source. Groups and nodes are opened and closed on the
 * composer in a fixed order, so reordering calls in one branch leaves the composer's groups
 * unbalanced.
 */
package unnamed

import kotlin.Unit

/**
 * Holds what every chip shares: theme supplies itemSize, borderWidth and iconSize, style supplies
 * the shape, and kind selects the layout. Kind 0 starts from an empty modifier, builds callbacks
 * with code 1 and gives placeholders a background at alpha 0.6. Any other kind starts from the
 * scope's item modifier, builds callbacks with code 3 and uses a shaped fill.
 */
class ChipItemContent(
    val items: List<String?>,
    val tag: String,
    val theme: AppDimens,
    val style: AppColors,
    val onClick: (String) -> Unit,
    val kind: Byte
) : ComposableLambda2 {
    /**
     * Arguments arrive untyped and are cast at once, so a caller passing another type gets a
     * ClassCastException before anything is emitted.
     */
    override fun invoke(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val empty = ComposerConstants.EMPTY
        val emptyModifier = EmptyModifier.INSTANCE
        val pk = scopeArg as ItemKey2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        // When the caller's flags hold no answer for the scope, the composer is asked directly and
        // 4 (changed) or 2 (unchanged) is recorded. For example, changed = 0 with an unchanged
        // scope and index gives dirty = 2 or 16 = 18.
        if (changed and 6 == 0)
            dirty = dirty or if ((composer as ComposerImpl).changed(pk)) 4 else 2
        // Both kinds record the index flag the same way, 32 for changed and 16 for unchanged, in
        // bits 16 and 32.
        when (kind.toInt()) {
            0 -> {
                if (changed and 48 == 0)
                    dirty = dirty or if ((composer as ComposerImpl).changedInt(index)) 32 else 16
            }

            else -> {
                if (changed and 48 == 0)
                    dirty = dirty or if ((composer as ComposerImpl).changedInt(index)) 32 else 16
            }
        }
        when (kind.toInt()) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // The second argument is false only when the masked bits equal exactly 146, that
                // is 128, 16 and 2 set and bit 1 clear. Bit 128 comes only from the caller's
                // flags, so with changed = 0 the mask yields at most 19 and this argument is true.
                if (composerImpl.shouldExecute(dirty and 1, dirty and 147 != 146)) {
                    // An index outside items throws IndexOutOfBoundsException. A null entry is
                    // valid and selects the placeholder branch.
                    val emoji = items[index]
                    // Marker used to unwind the open groups when the placeholder branch exits early
                    val marker = if (composerImpl.inserting) -composerImpl.writer.parent else composerImpl.reader.parent
                    composerImpl.startReplaceGroup(740995862)
                    // tag is a non-null String, so a null item is never selected. Inside the
                    // placeholder branch the fraction therefore always resolves to 1.0f.
                    val isSelEmoji = emoji == tag
                    val baseMod = SizeModifiers.size(emptyModifier, theme.itemSize)
                    val shape = style.shape
                    val chipMod = ClipModifiers.clip(baseMod, shape).then(
                        if (isSelEmoji) BorderModifiers.border(theme.borderWidth, ColorFactory.color(4294967295L),
                            emptyModifier, shape) else emptyModifier
                    )
                    // The non-short-circuit or makes both changed calls run on every pass. Each
                    // call reads and writes its own slot, and skipping one would shift the slots
                    // read on later passes.
                    val invalid = composerImpl.changed(onClick) or composerImpl.changed(emoji)
                    var clickAction = composerImpl.rememberedValue()
                    // The empty sentinel means nothing is stored yet. The callback is rebuilt on
                    // first composition or when onClick or the item differs, and otherwise the
                    // stored instance is reused.
                    if (invalid || clickAction === empty) {
                        clickAction = ItemClickCallback(1, emoji, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickMod = androidx.compose.foundation.b.b(chipMod, false, null, clickAction as () -> Unit, 15)
                    val alignment = Alignments.itemAlignment
                    val measurePolicy = BoxPolicies.measurePolicy(alignment, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, clickMod)
                    val factory = NodeUpdaters.nodeFactory
                    // The node is created from the factory only while inserting. On recomposition
                    // the existing node is reused, and the updaters that follow then act on that
                    // node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    // The properties are applied after the node exists: measure policy,
                    // composition locals and key hash, then the init block, then the modifier. The
                    // placeholder node below repeats the same order.
                    Updaters.set(composerImpl, measurePolicy, setMeasurePolicy)
                    val setLocals = NodeUpdaters.setLocals
                    Updaters.set(composerImpl, localMap, setLocals)
                    val setKeyHash = NodeUpdaters.setCompositeKeyHash
                    Updaters.set(composerImpl, keyHash, setKeyHash)
                    val initBlock = NodeUpdaters.initBlock
                    Updaters.initialize(composerImpl, initBlock)
                    val setModifier = NodeUpdaters.setModifier
                    Updaters.set(composerImpl, materialized, setModifier)
                    composerImpl.startReplaceGroup(1954951858)
                    if (emoji == null) {
                        composerImpl.startReplaceGroup(1954960258)
                        // The fill fraction is applied before clipping and background. The tint is
                        // the overlay colour at alpha 0.6, drawn with a rectangle inside the
                        // already shaped modifier.
                        val placeholderMod = BackgroundModifiers.background(
                            ShapeModifiers.shaped(
                                ClipModifiers.clip(
                                    SizeModifiers.fillMaxSize(emptyModifier, if (isSelEmoji) 0.82f else 1.0f),
                                    shape
                                ), shape
                            ),
                            ColorAlpha.copyWithAlpha(0.6f, Palette.overlayBase),
                            RectShape.INSTANCE
                        )
                        val innerPolicy = BoxPolicies.measurePolicy(alignment, false)
                        val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
                        val innerLocalMap = composerImpl.currentCompositionLocalMap()
                        val innerMaterialized = ModifierMaterializer.materialize(composerImpl, placeholderMod)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        Updaters.set(composerImpl, innerPolicy, setMeasurePolicy)
                        Updaters.set(composerImpl, innerLocalMap, setLocals)
                        SharedHelpers.applyKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, initBlock)
                        Updaters.set(composerImpl, innerMaterialized, setModifier)
                        val iconMod = SizeModifiers.size(emptyModifier, theme.iconSize)
                        IconContent.render(
                            PainterFactory.rememberPainter(Icons.placeholderIcon.value, composerImpl, 0), null,
                            iconMod, ColorFactory.color(4294967295L), composerImpl, 3128, 0
                        )
                        // Closes the placeholder node opened above.
                        composerImpl.end(true)
                        // Ends every group opened since the marker was read, including the two
                        // replace groups started earlier in this branch.
                        composerImpl.endToMarker(marker)
                    } else {
                        composerImpl.startReplaceGroup(1955517638)
                        // This replace group is ended at once, so the image call that follows is
                        // not nested inside it.
                        composerImpl.end(false)
                        // The item string is passed as the image source. The fill fraction is 0.82
                        // of the chip when the item is selected and 1.0 otherwise.
                        AsyncImageView.render(
                            ClipModifiers.clip(
                                SizeModifiers.fillMaxSize(emptyModifier, if (isSelEmoji) 0.82f else 1.0f),
                                shape
                            ), emoji, null, null, null, ImageScaling.itemScale, null, null, composerImpl,
                            221184, 204
                        )
                        ComposerHelpers.endNodeAndGroups(composerImpl, false, true, false)
                    }
                } else composerImpl.skipToGroupEnd()
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(dirty and 1, dirty and 147 != 146)) {
                    val emoji = items[index]
                    // Marker used to unwind the open groups when the placeholder branch exits early
                    val marker = if (composerImpl.inserting) -composerImpl.writer.parent else composerImpl.reader.parent
                    composerImpl.startReplaceGroup(-768726783)
                    val isSelEmoji = emoji == tag
                    // Unlike kind 0, the size is applied on top of the modifier that ItemKey2
                    // derives from the scope, so that modifier's behaviour reaches every chip of
                    // this kind.
                    val baseMod = SizeModifiers.size(ItemKey2.itemModifier(pk), theme.itemSize)
                    val shape = style.shape
                    val chipMod = ClipModifiers.clip(baseMod, shape).then(
                        if (isSelEmoji) BorderModifiers.border(theme.borderWidth, ColorFactory.color(4294967295L),
                            emptyModifier, shape) else emptyModifier
                    )
                    val invalid = composerImpl.changed(onClick) or composerImpl.changed(emoji)
                    var clickAction = composerImpl.rememberedValue()
                    if (invalid || clickAction === empty) {
                        // Same rebuild rule as kind 0, except the callback is built with code 3.
                        clickAction = ItemClickCallback(3, emoji, onClick)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickMod = androidx.compose.foundation.b.b(chipMod, false, null, clickAction as () -> Unit, 15)
                    val alignment = Alignments.itemAlignment
                    val measurePolicy = BoxPolicies.measurePolicy(alignment, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, clickMod)
                    val factory = NodeUpdaters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    Updaters.set(composerImpl, measurePolicy, setMeasurePolicy)
                    val setLocals = NodeUpdaters.setLocals
                    Updaters.set(composerImpl, localMap, setLocals)
                    val setKeyHash = NodeUpdaters.setCompositeKeyHash
                    Updaters.set(composerImpl, keyHash, setKeyHash)
                    val initBlock = NodeUpdaters.initBlock
                    Updaters.initialize(composerImpl, initBlock)
                    val setModifier = NodeUpdaters.setModifier
                    Updaters.set(composerImpl, materialized, setModifier)
                    composerImpl.startReplaceGroup(-499251535)
                    if (emoji == null) {
                        composerImpl.startReplaceGroup(-499243135)
                        // This placeholder is only clipped and shaped, with no tinted background,
                        // and otherwise matches kind 0.
                        val placeholderMod = ShapeModifiers.shapedFill(
                            ClipModifiers.clip(
                                SizeModifiers.fillMaxSize(emptyModifier, if (isSelEmoji) 0.82f else 1.0f),
                                shape
                            ), shape
                        )
                        val innerPolicy = BoxPolicies.measurePolicy(alignment, false)
                        val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
                        val innerLocalMap = composerImpl.currentCompositionLocalMap()
                        val innerMaterialized = ModifierMaterializer.materialize(composerImpl, placeholderMod)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        Updaters.set(composerImpl, innerPolicy, setMeasurePolicy)
                        Updaters.set(composerImpl, innerLocalMap, setLocals)
                        SharedHelpers.applyKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, initBlock)
                        Updaters.set(composerImpl, innerMaterialized, setModifier)
                        val iconMod = SizeModifiers.size(emptyModifier, theme.iconSize)
                        IconContent.render(
                            PainterFactory.rememberPainter(Icons.placeholderIcon.value, composerImpl, 0), null,
                            iconMod, ColorFactory.color(4294967295L), composerImpl, 3128, 0
                        )
                        composerImpl.end(true)
                        // As in kind 0, this unwinds all groups opened since the marker captured
                        // at the start of this branch.
                        composerImpl.endToMarker(marker)
                    } else {
                        composerImpl.startReplaceGroup(-498736688)
                        composerImpl.end(false)
                        AsyncImageView.render(
                            ClipModifiers.clip(
                                SizeModifiers.fillMaxSize(emptyModifier, if (isSelEmoji) 0.82f else 1.0f),
                                shape
                            ), emoji, null, null, null, ImageScaling.itemScale, null, null, composerImpl,
                            221184, 204
                        )
                        ComposerHelpers.endNodeAndGroups(composerImpl, false, true, false)
                    }
                } else composerImpl.skipToGroupEnd()
            }
        }
        // The result is always Unit. All output goes into the composer, and nothing is returned to
        // the caller.
        return Unit
    }
}
