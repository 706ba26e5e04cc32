/*
 * Implements a five-argument callback whose behaviour is chosen by kind. With kind 0 it builds a
 * per-item state key from the item key, the stack operation and the composer's key hash. On first
 * use it creates a visibility tracker for that key, caches a wrapped content block per screen
 * class in the shared map, then invokes that block. Any other kind builds a condition from two
 * conditions, expanding the terms of exactly one side when the operator is AND and both sides have
 * differing, non-empty terms.
 */
package unnamed

// Five-argument lambda; kind 0 renders an animated navigation item, any other kind combines two conditions.
class ContentLambda9(
    @JvmField val descriptor: Any?,
    @JvmField val recageState: LambdaSlot,
    @JvmField val kind: Byte
) : Func5 {

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val contentByType = descriptor as StateMap
                val content = recageState as ComposableBlock
                val item = first as NavigatorItem
                val operation = second as StackOperation
                val itemKey = third as Long
                val keyParts = arrayOf<Any?>(itemKey, operation, "AnimatedItemContent")
                val composer = fourth as UiComposerImpl
                val changed = fifth as Int
                composer.startGroup(1152257860)
                // The mask 0x7e keeps bits 1 to 6 of changed, so 0xff becomes 0x7e before it is
                // forwarded to the cached block.
                val forwardedChanged = changed and 0x7e
                val hash = TextFormatUtils.toRadixString(composer.keyHash, 36, 36)
                // The key text is the joined key parts, then "::", then the composer's key hash in
                // base 36, so the same item under another operation or composition position gets
                // its own tracker.
                val stateKeyText = LanguageQualifier.concat(ArrayText.joinToText(keyParts, null, null, null, null, 63), "::", hash)
                val itemStates = item.store
                val stateKey = ContentKey(stateKeyText)
                var state: Any? = itemStates.get(stateKey)
                // The tracker is created only once per key; later calls reuse the stored one and
                // skip the operation mapping.
                if (state == null) {
                    // Initial and target visibility depend on the stack operation.
                    val initiallyVisible = when (operation.ordinal) {
                        0, 2, 3 -> true
                        1, 4 -> false
                        else -> {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }
                    val targetVisible = when (operation.ordinal) {
                        0, 1, 4 -> true
                        2, 3 -> false
                        else -> {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }
                    // The tracker starts at the initial value and then receives the target.
                    // Ordinal 0 stays visible, ordinals 1 and 4 go from hidden to visible, and
                    // ordinals 2 and 3 go from visible to hidden.
                    val tracker = ValueTracker(initiallyVisible)
                    tracker.setCurrent(targetVisible)
                    itemStates.put(stateKey, tracker)
                    state = tracker
                }
                val itemState = state as ValueTracker
                // One content block is cached per screen type.
                val screenType = ClassRegistry.factory.classOf(item.screen.javaClass)
                // Items whose screens share a class share one block, which is built around content
                // only the first time.
                var block: Any? = contentByType.get(screenType)
                if (block == null) {
                    val slot = SlotContent(content, 3)
                    val inner = ComposableBlock(-846116651, true, slot)
                    val wrapper = VisibilityBlock(0, AnimatedContentBlock(inner))
                    block = ComposableBlock(1477386365, true, wrapper)
                    contentByType.put(screenType, block)
                }
                (block as Func5).invoke(item, operation, itemState, composer, forwardedChanged)
                composer.endGroup(false)
                return itemState
            }
            else -> {
                val scope = descriptor as ResolutionScope
                val expander = recageState as ConditionExpander
                val left = first as Condition
                val operator = second as LogicalAndOperator
                val right = third as Condition
                val label = fourth as String?
                val flag = fifth as Boolean
                val result: Condition
                // Otherwise both conditions are wrapped unchanged, for example when either side
                // has no terms or both term lists are equal.
                if (operator == LogicalAndOperator.AND && left.terms().isNotEmpty() && right.terms().isNotEmpty()
                    && left.terms() != right.terms()
                ) {
                    val leftSmaller = left.terms().size < right.terms().size
                    val leftResolved = ConditionChecks.isResolved(scope, left)
                    val rightResolved = ConditionChecks.isResolved(scope, right)
                    // Exactly one side is expanded.
                    val expandLeft = leftResolved || (leftSmaller && !rightResolved)
                    // The expander's result must be a Collection; it is rebuilt into a condition
                    // through the scope.
                    val newLeft = if (expandLeft) ConditionBuilders.fromTerms(scope, expander.invoke(left) as Collection<*>) else left
                    val leftOperand = ConditionOperand(newLeft)
                    val newRight = if (!expandLeft) ConditionBuilders.fromTerms(scope, expander.invoke(right) as Collection<*>) else right
                    val rightOperand = ConditionOperand(newRight)
                    result = Condition(leftOperand, operator, rightOperand, label, flag)
                } else {
                    val leftOperand = ConditionOperand(left)
                    val rightOperand = ConditionOperand(right)
                    result = Condition(leftOperand, operator, rightOperand, label, flag)
                }
                return result
            }
        }
    }
}
