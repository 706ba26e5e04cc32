/*
 * Composable recap screens built directly on the Compose runtime, plus an animated container that
 * switches content between states, and a reader for one line of a classpath resource. RecapScreen
 * owns the page. It restores or creates a FeaturedRecapsPageState in savedState, gets a view model
 * from it and checks one permission. It starts effects for permission changes and for loading
 * more, then lays out RecapTopBar, RecapInfoBanner and RecapSlideContent, which shows a spinner or
 * a two-column grid. RecapHeader turns a Boolean target into a transition and passes it through
 * RecapPager to AnimatedRecapTabs, which keeps the list of states on screen and one remembered
 * composable for each. Every composable opens a restart group, builds a changed bitmask with three
 * bits per parameter, skips when nothing differs and registers a restart block.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.text.Charsets

/**
 * Holds all recap composables as static companion members, so callers need no instance; an
 * instance only supplies the isEnabled check and the onResult callback.
 */
abstract class RecapScreens {
    /**
     * The base version ignores node and answers true; subclasses may override it.
     */
    open fun isEnabled(node: SvgNode): Boolean {
        return true
    }

    /**
     * Each subclass supplies this; nothing in the companion calls it.
     */
    abstract fun onResult(qry_result: String)

    companion object {

        // Forwards its arguments to AnimatedRecapTabs and adds a segmentTransform that is
        // remembered once per call site. Each parameter owns three bits of changed, starting at
        // bit 1 (command 0xe, modifier 0x70, transitionSpec 0x380 and so on). A slot holding 2
        // means the argument compared equal, 4 means it differed. The composer is asked only when
        // the caller left the slot at zero, so a result the caller already knew is reused.
        @JvmStatic
        fun RecapPager(
            command: Command,
            modifier: Modifier2,
            transitionSpec: Function1<Any?, Any?>,
            contentAlignment: Alignment3,
            contentKey: Function1<Any?, Any?>,
            content: ContentComposable,
            composer: Composer,
            changed: Int
        ) {
            // The cast fails with ClassCastException for any Composer that is not a ComposerImpl.
            val composerImpl = composer as ComposerImpl
            // Opens this function's restart group; every path, including skips, must close it with
            // endRestartGroup.
            composerImpl.startRestartGroup(511725103)
            var dirty: Int
            // Mask 6 tests whether the caller already filled command's slot; only an empty slot
            // triggers a comparison, which yields 4 on change and 2 otherwise.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(command)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentAlignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(contentKey)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 131072 else 65536)
            }
            // Skip test with a worked number: if all six slots read as unchanged, the masked value
            // is 2+16+128+1024+8192+65536 = 74898. Bit 0, which the mask 0x12493 also keeps, must
            // be clear as well. Only then is the body skipped; any slot at 'different' or a set
            // bit 0 runs it.
            if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // Remembered without a key, so the same DefaultLambdas instance is handed on in
                // every later composition of this call site.
                var segmentTransform = composerImpl.rememberedValue()
                if (segmentTransform === ComposerSlots.empty) {
                    segmentTransform = DefaultLambdas(27.toByte())
                    composerImpl.updateRememberedValue(segmentTransform)
                }
                // The first five slots pass through in place. segmentTransform's slot is set to
                // 0x30000, which never equals the 'different' value 131072 that AnimatedRecapTabs
                // tests for it. content's bits move from 0x70000 to 0x380000 by masking with shl
                // 3, because content is the seventh parameter there but the sixth here.
                AnimatedRecapTabs(
                    command, modifier, transitionSpec, contentAlignment, contentKey,
                    segmentTransform as Function1<Any?, Any?>, content, composerImpl,
                    (dirty and 0xe) or 0x30000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                        (0xe000 and dirty) or ((dirty shl 3) and 0x380000)
                )
            } else {
                // Nothing differed: the composer keeps the previous contents of this group without
                // running the body.
                composerImpl.skipToGroupEnd()
            }
            // When a scope comes back, its block reruns this function with the same arguments and
            // the original changed value, not dirty, so the comparisons are made again on restart.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = RecapPagerRestart(command, modifier, transitionSpec, contentAlignment, contentKey, content, changed)
            }
        }

        // Builds a transition from a nullable Boolean target and renders it through RecapPager.
        // Bit 8 of defaults marks contentAlignment as omitted; the slot is then filled with 0xc00
        // and, when the body runs, Alignments.topStart replaces the argument. In the running
        // branch the key handed on is a remembered DefaultLambdas instance, not the contentKey
        // argument; contentKey is kept only for the restart block after a skip.
        @JvmStatic
        fun RecapHeader(
            targetState: Boolean?,
            modifier: Modifier2,
            transitionSpec: Function1<Any?, Any?>,
            contentAlignment: Alignment3,
            label: String,
            contentKey: Function1<Any?, Any?>,
            content: ContentComposable,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1501828832)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 of changed switches the comparison from changed to changedInstance; either
                // way the slot becomes 4 on change and 2 otherwise.
                val stateChanged = if ((changed and 8) == 0) composerImpl.changed(targetState) else composerImpl.changedInstance(targetState)
                dirty = (if (stateChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(transitionSpec)) 256 else 128)
            }
            // Non-zero only when the caller omitted contentAlignment, following the defaults
            // bitmask in which bit n stands for parameter n.
            val alignmentDefault = defaults and 8
            var alignment: Alignment3
            if (alignmentDefault != 0) {
                // An omitted alignment needs no comparison: 0xc00 masked with 0x92493 leaves
                // 0x400, the same bit an unchanged argument leaves, so it never forces the body to
                // run.
                dirty = dirty or 0xc00
                alignment = contentAlignment
            } else if ((changed and 0xc00) == 0) {
                alignment = contentAlignment
                dirty = dirty or (if (composerImpl.changed(contentAlignment)) 2048 else 1024)
            } else {
                alignment = contentAlignment
            }
            // label is the fifth parameter, so its slot is 0xe000. contentKey's slot is filled
            // with 0x30000 without any comparison, and content, the seventh parameter, uses
            // 0x380000 with the values 1048576 and 524288.
            var dirty2 = (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.changed(label)) 16384 else 8192) else dirty) or 0x30000
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (composerImpl.changedInstance(content)) 1048576 else 524288)
            }
            val key: Function1<Any?, Any?>
            // Seven-slot skip test: all unchanged gives 2+16+128+1024+8192+65536+524288 = 599186
            // under mask 0x92493, which also keeps bit 0.
            if (composerImpl.shouldExecute(dirty2 and 1, (0x92493 and dirty2) != 599186)) {
                if (alignmentDefault != 0) {
                    // The default alignment is applied only here, so a skipped pass keeps the
                    // caller's argument for the restart block.
                    alignment = Alignments.topStart
                }
                var keyValue = composerImpl.rememberedValue()
                if (keyValue === ComposerSlots.empty) {
                    keyValue = DefaultLambdas(26.toByte())
                    composerImpl.updateRememberedValue(keyValue)
                }
                // Created once per call site and passed to RecapPager in place of contentKey.
                key = keyValue as Function1<Any?, Any?>
                // targetState's bits stay in place, and label's bits drop by 9 from the 0xe000
                // slot to 0x70, the second slot of updateTransition; for example, a label slot of
                // 0x4000 becomes 0x20.
                val transition = TransitionFactories.updateTransition(targetState, label, composerImpl, (dirty2 and 0xe) or ((dirty2 shr 9) and 0x70))
                val shifted = dirty2 shr 3
                // Mask 0x1ff0 keeps the modifier, transitionSpec and alignment slots in place.
                // shifted moves contentKey's 0x70000 slot to 0xe000 and content's 0x380000 slot to
                // 0x70000, which are RecapPager's fifth and sixth slots. The first slot stays
                // zero, so RecapPager compares the transition itself.
                RecapPager(transition, modifier, transitionSpec, alignment, key, content, composerImpl, (dirty2 and 0x1ff0) or (0xe000 and shifted) or (shifted and 0x70000))
            } else {
                composerImpl.skipToGroupEnd()
                key = contentKey
            }
            // On restart, the values this pass actually used are handed back, so a default
            // alignment stays topStart and the key stays the remembered lambda.
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // changed and defaults are passed unaltered, so a restart repeats the same default
                // handling.
                restartScope.block = RecapHeaderRestart(targetState, modifier, transitionSpec, alignment, label, key, content, changed, defaults)
            }
        }

        // Keeps a list of the states currently on screen and one remembered composable per state,
        // then lays them all out in one node whose size can animate. The list starts as the
        // command's current state. While current and target differ, the target is moved to the
        // end, and a pending initial state with its own key is added or replaces the entry sharing
        // its key. Once current equals target and no initial value is pending, the list shrinks to
        // the current state alone. Entries are matched by contentKey, so states with equal keys
        // share one entry.
        @JvmStatic
        fun AnimatedRecapTabs(
            command: Command,
            modifier: Modifier2,
            transitionSpec: Function1<Any?, Any?>,
            contentAlignment: Alignment3,
            contentKey: Function1<Any?, Any?>,
            segmentTransform: Function1<Any?, Any?>,
            content: ContentComposable,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1935038908)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(command)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentAlignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(contentKey)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(segmentTransform)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 1048576 else 524288)
            }
            // Same seven-slot skip test as in RecapHeader: 599186 under mask 0x92493.
            if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val layoutDirection = composerImpl.consume(UiLocals.layoutDirection)
                val commandBits = dirty and 0xe
                // A slot value of 4 means the caller saw a different command; that forces a new
                // scope, a new visible list and a new content map below.
                val commandChanged = commandBits == 4
                var scopeValue = composerImpl.rememberedValue()
                val empty = ComposerSlots.empty
                // The scope is shared by SizeAnimationElement, AnimatedContentMeasurePolicy and
                // every item lambda, so replacing it affects sizing, measuring and content
                // together.
                if (commandChanged || scopeValue === empty) {
                    scopeValue = TransitionScope(command, contentAlignment)
                    composerImpl.updateRememberedValue(scopeValue)
                }
                val transitionScope = scopeValue as TransitionScope
                val commandChangedForList = commandBits == 4
                var listValue = composerImpl.rememberedValue()
                if (commandChangedForList || listValue === empty) {
                    // Seeded with the command's current state, so the first composition shows
                    // exactly that state.
                    val initialItems = arrayOf<Any?>(command.currentState())
                    val stateList = SnapshotStateList<Any?>()
                    listValue = stateList
                    stateList.addAll(ArrayUtils2.toList(initialItems) as Collection<Any?>)
                    composerImpl.updateRememberedValue(listValue)
                }
                // States whose content is currently shown, the target last
                val list = listValue as SnapshotStateList<Any?>
                val initialHolder = command.initialStateHolder
                val targetHolder = command.targetStateHolder
                // The map is also replaced whenever the initial state holder's value differs from
                // the last composition, so a new pending state always leads to freshly built item
                // lambdas below.
                val mapChanged = (commandBits == 4) or composerImpl.changed((initialHolder as SnapshotStateHolder).value)
                var mapValue = composerImpl.rememberedValue()
                if (mapChanged || mapValue === empty) {
                    val emptyGroup = ScatterMapDefaults.emptyGroup
                    mapValue = MutableKeyMap()
                    composerImpl.updateRememberedValue(mapValue)
                }
                val contentMap = mapValue as MutableKeyMap
                // If the list lost the current state, for example after a new command, it is reset
                // to that state alone.
                if (!list.contains(command.currentState())) {
                    list.clear()
                    list.add(command.currentState())
                }
                val current = command.currentState()
                val target = targetHolder as SnapshotStateHolder
                // Settled: only the current state stays visible
                if (current == target.value && (initialHolder as SnapshotStateHolder).value == null) {
                    // Settled case: a list such as [A, B] with current and target both B becomes
                    // [B], dropping the outgoing content.
                    if (list.size != 1 || list.get(0) != command.currentState()) {
                        list.clear()
                        list.add(command.currentState())
                    }
                    if (contentMap.size != 1 || contentMap.hasEntryFor(command.currentState())) {
                        contentMap.clear()
                    }
                    // The scope takes a new alignment only in the settled case, so an alignment
                    // change during a running transition applies after it ends.
                    transitionScope.contentAlignment = contentAlignment
                }
                val initialState = initialHolder as SnapshotStateHolder
                val pending = initialState.value
                // A pending initial state equal to the current state needs no entry of its own.
                if (pending != null && pending != command.currentState()) {
                    val pendingKey = contentKey.invoke(pending)
                    // When the pending key equals the target's key, the target step below places
                    // that entry; otherwise the list is scanned for the entry with the pending
                    // key.
                    if (pendingKey != contentKey.invoke(target.value)) {
                        // Linear scan for the first entry whose key matches; index ends at -1 when
                        // there is none.
                        val iterator = list.listIterator()
                        var index = 0
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1
                                break
                            }
                            if (contentKey.invoke(iterator.next()) == pendingKey) {
                                break
                            }
                            index++
                        }
                        // No match appends the pending state. A match holding another value is
                        // overwritten in place, which keeps its position and, through the key, its
                        // movable group.
                        if (index == -1) {
                            list.add(pending)
                        } else if (list.get(index) != pending) {
                            list.set(index, pending)
                        }
                    }
                }
                // Moves the target state to the end of the visible list
                if (command.currentState() != target.value) {
                    // Linear scan for the first entry whose key equals the target's key; index
                    // ends at -1 when there is none.
                    val iterator = list.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (contentKey.invoke(iterator.next()) == contentKey.invoke(target.value)) {
                            break
                        }
                        index++
                    }
                    // Worked cases: list [A] with target B becomes [A, B]. List [A, B] with
                    // current B and target A finds A at index 0, which is not the last index, so A
                    // is removed and re-added, giving [B, A].
                    if (index == -1) {
                        list.add(target.value)
                    } else if (list.get(index) != target.value || index != list.size - 1) {
                        target.value == list.get(index)
                        list.removeAt(index)
                        list.add(target.value)
                    }
                }
                val initialValue = initialState.value
                val initialChanged = composerImpl.changed(initialValue)
                var segmentValue = composerImpl.rememberedValue()
                // A segment exists only while an initial value is pending; it pairs the target
                // with that value and is rebuilt whenever the initial value differs from the last
                // composition.
                if (initialChanged || segmentValue === empty) {
                    if (initialValue != null) {
                        segmentValue = StateSegment(transitionScope, target.value, initialValue)
                    } else {
                        segmentValue = null
                    }
                    composerImpl.updateRememberedValue(segmentValue)
                }
                val segment = segmentValue as StateSegment?
                val transformChanged = composerImpl.changed(segment) or ((dirty and 0x70000) == 131072)
                var transformValue = composerImpl.rememberedValue()
                if (transformChanged || transformValue === empty) {
                    if (segment != null) {
                        // segmentTransform runs only when the segment's two states have different
                        // keys; equal keys get a default ContentTransformSpec.
                        transformValue = if (contentKey.invoke(segment.initialState) != contentKey.invoke(segment.targetState))
                            segmentTransform.invoke(segment) as ContentTransformSpec else ContentTransformSpec()
                    } else {
                        transformValue = null
                    }
                    composerImpl.updateRememberedValue(transformValue)
                }
                val transform = transformValue as ContentTransformSpec?
                if (contentMap.containsKey(target.value) && contentMap.containsKey(command.currentState()) &&
                    (initialValue == null || contentMap.containsKey(initialValue))
                ) {
                    // The map already holds lambdas for target, current and any pending initial
                    // state, so the existing ones are reused; the separate group key keeps this
                    // branch's slots apart from the rebuild branch.
                    composerImpl.startReplaceGroup(-296643706)
                    composerImpl.endGroup(false)
                } else {
                    // Any missing entry clears the map and builds one lambda per list entry, so
                    // all lambdas from one rebuild capture the same transform, segment and scope.
                    composerImpl.startReplaceGroup(-301931128)
                    contentMap.clear()
                    val keys = SnapshotListRecords.readable(list).list
                    val size = keys.size
                    for (index in 0 until size) {
                        val key = keys.get(index)
                        // Each lambda is remembered under a fixed group key, and the map key is
                        // the state value itself, which is what the lookups above and the item
                        // loop below use.
                        contentMap.put(
                            key,
                            ComposableLambdas.remember(
                                427839334,
                                AnimatedItemContent(key, command, transform, list, segment, transitionSpec, transitionScope, contentKey, initialValue, content),
                                composerImpl
                            )
                        )
                    }
                    composerImpl.endGroup(false)
                }
                val details = command.details()
                // The transitionSpec result is recomputed when the segment, the scope or
                // command.details() differ.
                val specChanged = composerImpl.changed(segment) or composerImpl.changed(transitionScope) or composerImpl.changed(details)
                var specValue = composerImpl.rememberedValue()
                if (specChanged || specValue === empty) {
                    // While an initial value is pending, transitionSpec receives the segment;
                    // otherwise it receives the scope.
                    specValue = transitionSpec.invoke(if (segment == null) transitionScope else segment) as TransitionSpecResult
                    composerImpl.updateRememberedValue(specValue)
                }
                val spec = specValue as TransitionSpecResult
                val scopeTransition = transitionScope.transition
                val scopeChanged = composerImpl.changed(transitionScope)
                var clipValue = composerImpl.rememberedValue()
                // The clip flag is remembered state recreated only with a new scope, so it keeps
                // its last value across compositions of one scope.
                if (scopeChanged || clipValue === empty) {
                    clipValue = androidx.compose.runtime.e.i(false)
                    composerImpl.updateRememberedValue(clipValue)
                }
                val shouldClip = clipValue as MutableStateHolder
                val sizeTransformState = androidx.compose.runtime.e.j(spec.sizeTransform, composerImpl)
                // Clipping turns off once the scope's transition has settled, turns on while a
                // size transform exists, and otherwise keeps its last value.
                if (scopeTransition.currentState() == (scopeTransition.targetStateHolder as SnapshotStateHolder).value) {
                    shouldClip.value = false
                } else if (sizeTransformState.value != null) {
                    shouldClip.value = true
                }
                val clip = shouldClip.value as Boolean
                var sizeModifier: Modifier2 = EmptyModifier.instance
                val deferredAnimation: DeferredAnimation?
                if (clip) {
                    // Only a clipped pass creates the deferred size animation over the scope's
                    // transition; an unclipped pass gives SizeAnimationElement null.
                    composerImpl.startReplaceGroup(1353077497)
                    deferredAnimation = TransitionFactories.createDeferredAnimation(transitionScope.transition, VectorConverters.intSize, null, composerImpl, 0, 2)
                    val animationChanged = composerImpl.changed(deferredAnimation)
                    var clipModifier = composerImpl.rememberedValue()
                    if (animationChanged || clipModifier === empty) {
                        // Content is clipped to bounds when there is no size spec or the spec asks
                        // for clipping; otherwise the modifier stays empty. The result is
                        // remembered until the deferred animation object differs.
                        val sizeSpec = sizeTransformState.value as SizeTransformSpec?
                        if (sizeSpec == null || sizeSpec.clip) {
                            sizeModifier = ClipModifiers.clipToBounds(sizeModifier)
                        }
                        composerImpl.updateRememberedValue(sizeModifier)
                        clipModifier = sizeModifier
                    }
                    sizeModifier = clipModifier as Modifier2
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(1353343539)
                    composerImpl.endGroup(false)
                    deferredAnimation = null
                }
                // The caller's modifier comes first, then the clip modifier, then
                // SizeAnimationElement, which receives the deferred animation, the size transform
                // state and the scope.
                val contentModifier = modifier.then(sizeModifier.then(SizeAnimationElement(deferredAnimation, sizeTransformState, transitionScope)))
                var policyValue = composerImpl.rememberedValue()
                if (policyValue === empty) {
                    policyValue = AnimatedContentMeasurePolicy(transitionScope)
                    composerImpl.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as AnimatedContentMeasurePolicy
                val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, contentModifier)
                val factory = UiNodeSetters.factory
                // Emits one layout node: a new node while inserting, otherwise the existing node
                // is reused, and its measure policy, locals, key hash and modifier are set only
                // when they differ.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, UiNodeSetters.setLocalMap)
                NodeUpdater.set(composerImpl, keyHash, UiNodeSetters.setKeyHash)
                NodeUpdater.runCheck(composerImpl, UiNodeSetters.checkDeactivated)
                NodeUpdater.set(composerImpl, materialized, UiNodeSetters.setModifier)
                // Items are emitted in list order, so the target, which the steps above keep last,
                // is emitted last.
                composerImpl.startReplaceGroup(758586511)
                val items = SnapshotListRecords.readable(list).list
                val itemCount = items.size
                for (index in 0 until itemCount) {
                    val item = items.get(index)
                    // A movable group keyed by contentKey lets an item keep its composition state
                    // when its index changes, such as when the target moves to the end of the
                    // list.
                    composerImpl.startMovableGroup(1420120067, contentKey.invoke(item))
                    val itemContent = contentMap.get(item) as Function2<Any?, Any?, Any?>?
                    if (itemContent == null) {
                        // A list entry without a lambda still opens and closes a group, so the
                        // group structure stays balanced, but it draws nothing.
                        composerImpl.startReplaceGroup(1074085574)
                    } else {
                        composerImpl.startReplaceGroup(1420121243)
                        itemContent.invoke(composerImpl, 0)
                    }
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(false)
                }
                // Closes the item replace group, then the layout node opened with
                // startReusableNode.
                composerImpl.endGroup(false)
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = AnimatedRecapTabsRestart(command, modifier, transitionSpec, contentAlignment, contentKey, segmentTransform, content, changed)
            }
        }

        // Draws one recap card: a thumbnail from RecapThumbnail, and a column at the bottom-start
        // corner holding a bold label and, for recurring recaps only, a subtitle. The label comes
        // from recurrence.kind when a recurrence exists and from period otherwise; any unexpected
        // ordinal throws through RecapFormatting.invalidBranch. onClick is passed to the card's
        // outermost modifier call, and onItemEvent goes to the thumbnail.
        @JvmStatic
        fun RecapDateLabel(recap: RecapData, onItemEvent: Function1<Any?, Any?>, onClick: Function0<Any?>, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(462928696)
            // All three slots are computed without looking at what the caller knew and are OR-ed
            // with the caller's bits.
            val dirty = changed or (if (composerImpl.changedInstance(recap)) 4 else 2) or
                (if (composerImpl.changedInstance(onItemEvent)) 32 else 16) or
                (if (composerImpl.changedInstance(onClick)) 256 else 128)
            // Three-slot skip test: all unchanged gives 2+16+128 = 146 under mask 0x93.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val spacing = composerImpl.consume(SpacingLocals.spacing) as Spacing
                val shapes = composerImpl.consume(ColorSchemeLocals.current) as ColorScheme2
                val fontSizes = composerImpl.consume(FontSizeLocals.sizes) as FontSizes
                composerImpl.startReplaceGroup(-775765656)
                val recurrence = recap.recurrence
                val startMillis = recap.startMillis
                val label: String
                // A recurrence takes precedence over period; period is read only when recurrence
                // is null.
                if (recurrence != null) {
                    composerImpl.startReplaceGroup(384469669)
                    // Kind 0 builds text from the start date; kinds 1 to 5 each map to a fixed
                    // string resource.
                    when (recurrence.kind.ordinal) {
                        0 -> {
                            composerImpl.startReplaceGroup(-673038826)
                            composerImpl.endGroup(false)
                            val recurrenceLabel = recurrence.label
                            // With a recurrence label, the result is the label, a middle dot and
                            // the short month; without one, it is the day and short month. Month
                            // text is lower-cased with Locale.ROOT, so the default locale's casing
                            // rules do not apply.
                            if (recurrenceLabel != null) {
                                val month = RecapFormatting.format(startMillis, SimpleDateFormat("MMM", Locale.getDefault())).lowercase(Locale.ROOT)
                                label = StringBuilder(recurrenceLabel).append(" \u00b7 ").append(month).toString()
                            } else {
                                label = RecapFormatting.format(startMillis, SimpleDateFormat("d MMM", Locale.getDefault())).lowercase(Locale.ROOT)
                            }
                        }
                        1 -> {
                            composerImpl.startReplaceGroup(2056482174)
                            label = StringResources.stringResource(RecapStrings.recurrenceOrdinalOneLabel.value as StringResource, composerImpl, 0)
                            composerImpl.endGroup(false)
                        }
                        2 -> {
                            composerImpl.startReplaceGroup(2056485471)
                            label = StringResources.stringResource(RecapStrings.recurrenceOrdinalTwoLabel.value as StringResource, composerImpl, 0)
                            composerImpl.endGroup(false)
                        }
                        3 -> {
                            composerImpl.startReplaceGroup(2056488799)
                            label = StringResources.stringResource(RecapStrings.recurrenceOrdinalThreeLabel.value as StringResource, composerImpl, 0)
                            composerImpl.endGroup(false)
                        }
                        4 -> {
                            composerImpl.startReplaceGroup(2056492127)
                            label = StringResources.stringResource(RecapStrings.recurrenceOrdinalFourLabel.value as StringResource, composerImpl, 0)
                            composerImpl.endGroup(false)
                        }
                        5 -> {
                            composerImpl.startReplaceGroup(2056495521)
                            label = StringResources.stringResource(RecapStrings.recurrenceOrdinalFiveLabel.value as StringResource, composerImpl, 0)
                            composerImpl.endGroup(false)
                        }
                        else -> throw RecapFormatting.invalidBranch(composerImpl, 2056480921, false)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(384520602)
                    composerImpl.endGroup(false)
                    // Period 0 shows the start day and month, 1 a day range, 2 the full month
                    // name, and 3 and 4 fixed string resources.
                    when (recap.period.ordinal) {
                        0 -> {
                            composerImpl.startReplaceGroup(1813522931)
                            composerImpl.endGroup(false)
                            label = RecapFormatting.format(startMillis, SimpleDateFormat("d MMM", Locale.getDefault())).lowercase(Locale.ROOT)
                        }
                        1 -> {
                            composerImpl.startReplaceGroup(1813524479)
                            composerImpl.endGroup(false)
                            // Only the month texts are compared, so the years of start and end
                            // play no part in choosing the format.
                            val endMillis = recap.endMillis
                            val startDay = DateFormats.format(startMillis, "d")
                            val endDay = DateFormats.format(endMillis, "d")
                            val startMonthText = DateFormats.format(startMillis, "MMM")
                            val locale = Locale.ROOT
                            val startMonth = startMonthText.lowercase(locale)
                            val endMonth = DateFormats.format(endMillis, "MMM").lowercase(locale)
                            // Worked example: startDay "3", endDay "9" and both months "mar" give
                            // "3-9 mar"; startDay "28", startMonth "feb", endDay "6" and endMonth
                            // "mar" give "28 feb-6 mar".
                            if (startMonth == endMonth) {
                                label = TextJoins.concat5(startDay, "-", endDay, " ", endMonth)
                            } else {
                                label = InlineHelpers.concat(StringConcat.concat5(startDay, " ", startMonth, "-", endDay), " ", endMonth)
                            }
                        }
                        2 -> {
                            composerImpl.startReplaceGroup(1813528947)
                            composerImpl.endGroup(false)
                            label = RecapFormatting.format(startMillis, SimpleDateFormat("MMMM", Locale.getDefault())).lowercase(Locale.ROOT)
                        }
                        3 -> {
                            composerImpl.startReplaceGroup(1813530621)
                            label = StringResources.stringResource(RecapStrings.periodOrdinalThreeLabel.value as StringResource, composerImpl, 0)
                            composerImpl.endGroup(false)
                        }
                        4 -> {
                            composerImpl.startReplaceGroup(1813533630)
                            label = StringResources.stringResource(RecapStrings.periodOrdinalFourLabel.value as StringResource, composerImpl, 0)
                            composerImpl.endGroup(false)
                        }
                        else -> throw RecapFormatting.invalidBranch(composerImpl, 1813520025, false)
                    }
                }
                composerImpl.endGroup(false)
                val subtitle: String?
                if (recap.recurrence != null) {
                    // Only recurring recaps get a subtitle; the null check is repeated when the
                    // text is drawn.
                    composerImpl.startReplaceGroup(-30899289)
                    subtitle = StringResources.stringResource(RecapStrings.recurringSubtitle.value as StringResource, composerImpl, 0)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-30828827)
                    composerImpl.endGroup(false)
                    subtitle = null
                }
                val root = EmptyModifier.instance
                // The card fills the width, gets its height from aspect ratio 0.62, is clipped to
                // shapes.card and filled with Palette.cardBackground; onClick goes into the
                // outermost call.
                val cardModifier = androidx.compose.foundation.b.b(
                    Backgrounds.background(
                        ClipModifiers.clip(AspectRatios.aspectRatio(0.62f, SizeModifiers.fillMaxWidth(root, 1.0f), false), shapes.card),
                        Palette.cardBackground,
                        Shapes2.rectangle
                    ),
                    false, null, onClick, 15
                )
                // The card box uses topStart as its default alignment, so the thumbnail starts in
                // that corner and the column moves itself with align.
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, cardModifier)
                val factory = UiNodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                NodeUpdater.set(composerImpl, localMap, setLocalMap)
                val keyHashValue: Int = keyHash
                val setKeyHash = UiNodeSetters.setKeyHash
                NodeUpdater.set(composerImpl, keyHashValue, setKeyHash)
                val checkDeactivated = UiNodeSetters.checkDeactivated
                NodeUpdater.runCheck(composerImpl, checkDeactivated)
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.set(composerImpl, materialized, setModifier)
                // dirty & 0x7e passes the recap and onItemEvent slots unchanged as
                // RecapThumbnail's first two parameters.
                RecapThumbnail.render(recap, onItemEvent, composerImpl, dirty and 0x7e)
                val bottomStart = Alignments.bottomStart
                // The text column is aligned to the box's bottom-start corner and inset by
                // spacing.large on all sides.
                val columnModifier = Paddings.all(BoxScopeInstance.instance.align(root, bottomStart), spacing.large)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                val columnKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val columnLocalMap = composerImpl.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, columnLocalMap, setLocalMap)
                // Same node setup as the box above, with setting the key hash and the deactivation
                // check done by one helper.
                InlineHelpers.setKeyHashAndCheck(columnKeyHash, composerImpl, setKeyHash, composerImpl, checkDeactivated)
                NodeUpdater.set(composerImpl, columnMaterialized, setModifier)
                val labelSize = fontSizes.headline
                val bold = Weights.bold
                TextComposable.text(
                    label, null, Colors2.fromArgb(4294967295L), labelSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196992, 0, 131026
                )
                if (subtitle != null) {
                    composerImpl.startReplaceGroup(1014628523)
                    val subtitleModifier = Paddings.sides(root, 0.0f, spacing.tiny, 0.0f, 0.0f, 13)
                    val subtitleSize = fontSizes.body
                    TextComposable.text(
                        subtitle, subtitleModifier, ColorAlpha.withAlpha(0.7f, Colors2.fromArgb(4294967295L)), subtitleSize, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 131056
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(1014816166)
                    composerImpl.endGroup(false)
                }
                // Closes the column node, then the card box node.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = RecapDateLabelRestart(recap, onItemEvent, onClick, changed, 0.toByte())
            }
        }

        // Shows either a full-size spinner or a two-column grid of recaps. The spinner appears
        // only while loadState is ActiveStatus and the permission is not missing, so with the
        // permission missing the grid shows even during loading. Recaps come from BlockedStatus
        // data and fall back to an empty list for any other state or for null data.
        @JvmStatic
        fun RecapSlideContent(
            state: FeaturedRecapsPageState,
            permissionMissing: Boolean,
            onRecapEvent: Function1<Any?, Any?>,
            onAction: Function1<Any?, Any?>,
            onRequestPermission: Function0<Any?>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-619820327)
            val dirty = changed or (if (composerImpl.changedInstance(state)) 4 else 2) or
                (if (composerImpl.changedBoolean(permissionMissing)) 32 else 16) or
                (if (composerImpl.changedInstance(onRecapEvent)) 256 else 128) or
                (if (composerImpl.changedInstance(onAction)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onRequestPermission)) 16384 else 8192)
            // Five-slot skip test: all unchanged gives 2+16+128+1024+8192 = 9362 under mask
            // 0x2493.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val spacing = composerImpl.consume(SpacingLocals.spacing) as Spacing
                val loadState = state.loadState
                // Only BlockedStatus carries data here, and its data is cast to a list.
                val isLoaded = loadState is BlockedStatus
                var items: List<*>? = null
                val loaded: BlockedStatus?
                if (isLoaded) {
                    loaded = loadState as BlockedStatus
                } else {
                    loaded = null
                }
                if (loaded != null) {
                    items = loaded.data as List<*>?
                }
                // Any other state yields an empty list, so the grid content always receives a
                // non-null list.
                val recaps: List<*> = if (items == null) EmptyListValue.instance else items
                val isLoading = loadState is ActiveStatus
                val root = EmptyModifier.instance
                // Shows a spinner while the first page loads
                if (isLoading && !permissionMissing) {
                    // The spinner branch has its own replace group key, so switching to the grid
                    // discards this group rather than mixing slots.
                    composerImpl.startReplaceGroup(-1002555445)
                    val boxModifier = SizeModifiers.fillMaxSize(root, 1.0f)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, boxModifier)
                    val factory = UiNodeSetters.factory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, boxPolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composerImpl, localMap, UiNodeSetters.setLocalMap)
                    NodeUpdater.set(composerImpl, keyHash, UiNodeSetters.setKeyHash)
                    NodeUpdater.runCheck(composerImpl, UiNodeSetters.checkDeactivated)
                    NodeUpdater.set(composerImpl, materialized, UiNodeSetters.setModifier)
                    LoadingIndicator.show(0, 2, 0L, composerImpl, BoxScopeInstance.instance.align(root, Alignments.center))
                    // The early return closes everything it opened: the box node, then this
                    // branch's replace group, then the restart group, which gets its own restart
                    // block.
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(false)
                    val restartScope = composerImpl.endRestartGroup()
                    if (restartScope != null) {
                        restartScope.block = RecapSlideContentRestart(state, permissionMissing, onRecapEvent, onAction, onRequestPermission, changed, 0.toByte())
                        return
                    }
                    return
                }
                // An empty group with the grid's key replaces the spinner's group, so the composer
                // sees a different key than in the loading branch.
                composerImpl.startReplaceGroup(-1002434359)
                composerImpl.endGroup(false)
                val gridModifier = SizeModifiers.fillMaxSize(root, 1.0f)
                // The grid always has two fixed columns, whatever the width.
                val columns = FixedGridCells(2)
                val gridState = state.gridState
                val small = spacing.small
                val bottom = spacing.gridBottom
                // Padding is spacing.small on the first three sides and spacing.gridBottom on the
                // last, and both arrangements space items by spacing.small.
                val padding = ContentPadding(small, small, small, bottom)
                val horizontalSpacing = SpacedArrangement(small, true, AlignmentLambda(6.toByte()))
                val verticalSpacing = SpacedArrangement(small, true, AlignmentLambda(6.toByte()))
                // The grid content is rebuilt when any input differs. Each slot is compared with
                // its 'different' value (32, 16384, 2048, 256, 4), and recaps, spacing and state
                // are also compared by instance.
                val contentChanged = ((dirty and 0x70) == 32) or ((0xe000 and dirty) == 16384) or composerImpl.changedInstance(recaps) or
                    ((dirty and 0x1c00) == 2048) or ((dirty and 0x380) == 256) or
                    ((dirty and 0xe) == 4 || composerImpl.changedInstance(state)) or composerImpl.changedInstance(spacing)
                var gridContent = composerImpl.rememberedValue()
                if (contentChanged || gridContent === ComposerSlots.empty) {
                    gridContent = RecapGridContent(permissionMissing, recaps, state, onRequestPermission, onAction, onRecapEvent, spacing)
                    composerImpl.updateRememberedValue(gridContent)
                }
                // The grid content lambda receives permissionMissing, the recaps, the state, the
                // callbacks and spacing.
                LazyGrid.verticalGrid(
                    columns, gridModifier, gridState, padding, verticalSpacing, horizontalSpacing, null, false, null, null,
                    gridContent as Function1<Any?, Any?>, composerImpl, 48, 1936
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope == null) {
                return
            }
            restartScope.block = RecapSlideContentRestart(state, permissionMissing, onRecapEvent, onAction, onRequestPermission, changed, 1.toByte())
        }

        // Top-level recap page. Page state lives in savedState under a key made of the page
        // state's class name, "::" and a text form of the composer's compound key hash, so each
        // call site keeps its own state. The first composition stores a new
        // FeaturedRecapsPageState in the loading status. It wires a view model, a permission
        // check, back handling, impression tracking and load-more, then draws the top bar, the
        // info banner and the slide content in a full-size column.
        @JvmStatic
        fun RecapScreen(savedState: ComposeState, onRecapEvent: Function1<Any?, Any?>, onClose: Function0<Any?>, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1342101665)
            val dirty = (if (composerImpl.changed(savedState)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(onRecapEvent)) 32 else 16) or
                (if (composerImpl.changedInstance(onClose)) 256 else 128)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val stateClasses = arrayOf<Any?>(ClassReflection.instance.kotlinClass(FeaturedRecapsPageState::class.java))
                // Two RecapScreen calls at different positions have different compound key hashes,
                // and so get separate stored states.
                val keySuffix = TextJoins.toRadixString(composerImpl.compoundKeyHash, 36, 36)
                val stateKey = InlineHelpers.concatKey(ArrayUtils2.joinToString(stateClasses, null, null, null, null, 63), "::", keySuffix)
                val cacheKey = CacheKey(stateKey)
                // A missing entry is created and stored at once, so the view model factory below
                // always receives a page state.
                var stored = savedState.get(cacheKey)
                if (stored == null) {
                    val gridState = GridScrollState(0, 0)
                    val emptyExtras = EmptyCollectionValue.instance
                    val loading = ActiveStatus.instance
                    val initial = FeaturedRecapsPageState(loading, true, false, gridState, null, emptyExtras)
                    savedState.put(cacheKey, initial)
                    stored = initial
                }
                val pageState = stored as FeaturedRecapsPageState
                val stateChanged = composerImpl.changedInstance(pageState)
                var viewModelFactory = composerImpl.rememberedValue()
                val empty = ComposerSlots.empty
                if (stateChanged || viewModelFactory === empty) {
                    // The factory is rebuilt only when the stored page state instance differs.
                    viewModelFactory = StateFactoryLambda(8.toByte(), pageState)
                    composerImpl.updateRememberedValue(viewModelFactory)
                }
                // ViewModels.viewModel is given the remembered factory, which captures the page
                // state.
                val viewModel = ViewModels.viewModel(null, viewModelFactory as Function2<Any?, Any?, Any?>, composerImpl, 1) as FeaturedRecapsViewModel
                // savedState's slot moves from 0xe to 0x380 through shl 6 because it is
                // collectSaved's third parameter.
                val pageStateHolder = SavedStates.collectSaved(viewModel.pageStates, CacheKey(stateKey), savedState, composerImpl, (dirty shl 6) and 0x380)
                // Asks for a single permission, PermissionRequests.primary; granted reflects only
                // that one.
                val permissions = Permissions.rememberPermissions(arrayOf<PermissionRequest>(PermissionRequests.primary), null, composerImpl, 2)
                val granted = PermissionChecks.isGranted(permissions)
                // Remembered without a key, so this holds the grant status from the first
                // composition for the life of this call site; the effect gets both that and the
                // current value.
                var grantedAtStart = composerImpl.rememberedValue()
                if (grantedAtStart === empty) {
                    grantedAtStart = granted
                    composerImpl.updateRememberedValue(grantedAtStart)
                }
                val initiallyGranted = grantedAtStart as Boolean
                // The effect is rebuilt when granted or the view model differs.
                val effectChanged = composerImpl.changedBoolean(granted) or composerImpl.changedInstance(viewModel)
                var permissionEffect = composerImpl.rememberedValue()
                if (effectChanged || permissionEffect === empty) {
                    permissionEffect = PermissionEffect(granted, initiallyGranted, viewModel, null, 1.toByte())
                    composerImpl.updateRememberedValue(permissionEffect)
                }
                // Keyed on granted, so the effect restarts each time the grant flips.
                Effects.launched(composerImpl, granted, permissionEffect as Function2<Any?, Any?, Any?>)
                // onClose's slot 0x380 moves to 0x70 through shr 3 for BackHandlers.
                BackHandlers.handle((dirty shr 3) and 0x70, 1, composerImpl, onClose, false)
                // Impressions are tracked from the collected state's loadState.
                TrackRecapImpressions((pageStateHolder.value as FeaturedRecapsPageState).loadState, composerImpl, 0)
                val gridState = (pageStateHolder.value as FeaturedRecapsPageState).gridState
                // Created once from the grid state read at first composition; reading its value
                // below subscribes this composable to changes of the end check.
                var reachedEnd = composerImpl.rememberedValue()
                if (reachedEnd === empty) {
                    reachedEnd = DerivedStates.derived(GridEndCheck(gridState, 1.toByte()))
                    composerImpl.updateRememberedValue(reachedEnd)
                }
                val reachedEndState = reachedEnd as ObservableState
                // The load-more effect sees this Boolean as one of its three keys.
                val atEnd = reachedEndState.value as Boolean
                val canLoadMore = (pageStateHolder.value as FeaturedRecapsPageState).canLoadMore
                val isLoadingMore = (pageStateHolder.value as FeaturedRecapsPageState).isLoadingMore
                val loadChanged = composerImpl.changed(pageStateHolder) or composerImpl.changedInstance(viewModel)
                var loadMoreEffect = composerImpl.rememberedValue()
                if (loadChanged || loadMoreEffect === empty) {
                    loadMoreEffect = LoadMoreEffect(viewModel, reachedEndState, pageStateHolder, null, 16.toByte())
                    composerImpl.updateRememberedValue(loadMoreEffect)
                }
                // Relaunches whenever atEnd, canLoadMore or isLoadingMore changes; the effect
                // lambda itself is rebuilt when the state holder or view model differs.
                Effects.launched3(atEnd, canLoadMore, isLoadingMore, loadMoreEffect as Function2<Any?, Any?, Any?>, composerImpl)
                val root = EmptyModifier.instance
                // The screen box fills the size, gets a background, and applies system bar insets
                // outermost.
                val screenModifier = InsetModifiers.systemBars(
                    Backgrounds.background(SizeModifiers.fillMaxSize(root, 1.0f), Colors2.fromArgb(4278190080L), Shapes2.rectangle)
                )
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, screenModifier)
                val factory = UiNodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                NodeUpdater.set(composerImpl, localMap, setLocalMap)
                val keyHashValue: Int = keyHash
                val setKeyHash = UiNodeSetters.setKeyHash
                NodeUpdater.set(composerImpl, keyHashValue, setKeyHash)
                val checkDeactivated = UiNodeSetters.checkDeactivated
                NodeUpdater.runCheck(composerImpl, checkDeactivated)
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.set(composerImpl, materialized, setModifier)
                val columnModifier = SizeModifiers.fillMaxSize(root, 1.0f)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                val columnKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val columnLocalMap = composerImpl.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, columnLocalMap, setLocalMap)
                InlineHelpers.setKeyHashAndCheck(columnKeyHash, composerImpl, setKeyHash, composerImpl, checkDeactivated)
                NodeUpdater.set(composerImpl, columnMaterialized, setModifier)
                // (dirty shr 6) & 0xe moves onClose from the third slot to RecapTopBar's first.
                RecapTopBar(onClose, composerImpl, (dirty shr 6) and 0xe)
                RecapInfoBanner(composerImpl, 0)
                val currentPageState = pageStateHolder.value as FeaturedRecapsPageState
                // The grid sees the current grant status, not the one remembered at first
                // composition.
                val permissionMissing = !granted
                val viewModelChanged = composerImpl.changedInstance(viewModel)
                var actionHandler = composerImpl.rememberedValue()
                if (viewModelChanged || actionHandler === empty) {
                    // Rebuilt only when the view model instance differs, so the grid keeps one
                    // action handler per view model.
                    actionHandler = ViewModelActionLambda(25.toByte(), viewModel)
                    composerImpl.updateRememberedValue(actionHandler)
                }
                val onAction = actionHandler as Function1<Any?, Any?>
                val permissionsChanged = composerImpl.changedInstance(permissions)
                var permissionRequest = composerImpl.rememberedValue()
                if (permissionsChanged || permissionRequest === empty) {
                    // Rebuilt only when the permissions object differs.
                    permissionRequest = PermissionRequestLambda(permissions, 1.toByte())
                    composerImpl.updateRememberedValue(permissionRequest)
                }
                // 8 is put in the state's slot, so (dirty & 0xe) inside RecapSlideContent never
                // equals 4 and its grid check falls back to changedInstance(state). The skip mask
                // 0x2493 ignores that bit. (dirty shl 3) & 0x380 moves onRecapEvent from the
                // second slot to the third.
                RecapSlideContent(
                    currentPageState, permissionMissing, onRecapEvent, onAction, permissionRequest as Function0<Any?>, composerImpl,
                    8 or ((dirty shl 3) and 0x380)
                )
                // Closes the column node, then the screen box node.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = RecapScreenRestart(savedState, onRecapEvent, onClose, changed)
            }
        }

        // Full-width bar padded by spacing.medium, with the title centered and a close button in
        // the top-end corner. The button is sized spacing.closeButtonSize, clipped and surfaced
        // with shapes.pill, and onClose goes into its outermost modifier call. One slot: the skip
        // test is (dirty & 3) != 2.
        @JvmStatic
        fun RecapTopBar(onClose: Function0<Any?>, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(955916737)
            val dirty = (if (composerImpl.changedInstance(onClose)) 4 else 2) or changed
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val spacing = composerImpl.consume(SpacingLocals.spacing) as Spacing
                val fontSizes = composerImpl.consume(FontSizeLocals.sizes) as FontSizes
                val shapes = composerImpl.consume(ColorSchemeLocals.current) as ColorScheme2
                val root = EmptyModifier.instance
                val barModifier = Paddings.all(SizeModifiers.fillMaxWidth(root, 1.0f), spacing.medium)
                val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, barModifier)
                val factory = UiNodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                NodeUpdater.set(composerImpl, localMap, setLocalMap)
                val keyHashValue: Int = keyHash
                val setKeyHash = UiNodeSetters.setKeyHash
                NodeUpdater.set(composerImpl, keyHashValue, setKeyHash)
                val checkDeactivated = UiNodeSetters.checkDeactivated
                NodeUpdater.runCheck(composerImpl, checkDeactivated)
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.set(composerImpl, materialized, setModifier)
                val closeAlignment = Alignments.topEnd
                val boxScope = BoxScopeInstance.instance
                // The button modifier starts from the bar's root modifier aligned to the top-end
                // corner, so its alignment is relative to the bar box.
                val closeModifier = androidx.compose.foundation.b.b(
                    SurfaceModifiers.surface(
                        ClipModifiers.clip(SizeModifiers.size(boxScope.align(root, closeAlignment), spacing.closeButtonSize), shapes.pill),
                        shapes.pill
                    ),
                    false, null, onClose, 15
                )
                val center = Alignments.center
                val closePolicy = BoxPolicies.boxPolicy(center, false)
                val closeKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val closeLocalMap = composerImpl.currentCompositionLocalMap()
                val closeMaterialized = ModifierMaterializer.materialize(composerImpl, closeModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, closePolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, closeLocalMap, setLocalMap)
                InlineHelpers.setKeyHashAndCheck(closeKeyHash, composerImpl, setKeyHash, composerImpl, checkDeactivated)
                NodeUpdater.set(composerImpl, closeMaterialized, setModifier)
                // The icon sits inside the button box, whose policy centers its child.
                IconComposable.icon(
                    Painters.painterResource(CommonIcons.closeIcon.value as DrawableResource, composerImpl, 0), null, null,
                    Colors2.fromArgb(4294967295L), composerImpl, 3128, 4
                )
                // Closes the button box before the title is emitted as the bar's second child.
                composerImpl.endGroup(true)
                val titleModifier = boxScope.align(root, center)
                val title = StringResources.stringResource(RecapStrings.topBarTitle.value as StringResource, composerImpl, 0)
                val titleSize = fontSizes.title
                val bold = Weights.bold
                TextComposable.text(
                    title, titleModifier, Colors2.fromArgb(4294967295L), titleSize, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196992, 0, 131024
                )
                // Closes the bar box.
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = FunctionRestart(14.toByte(), changed, onClose)
            }
        }

        // Full-width banner in Palette.bannerBackground: a row, centered along both axes, holding
        // an info icon of size spacing.large and a caption text, both drawn at alpha 0.5.
        @JvmStatic
        fun RecapInfoBanner(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(927218016)
            // With no parameters, changed alone decides: any non-zero value counts as a change,
            // and bit 0 forces the body to run.
            if (composerImpl.shouldExecute(changed and 1, changed != 0)) {
                val spacing = composerImpl.consume(SpacingLocals.spacing) as Spacing
                val fontSizes = composerImpl.consume(FontSizeLocals.sizes) as FontSizes
                val root = EmptyModifier.instance
                val bannerModifier = Paddings.symmetric(
                    Backgrounds.background(SizeModifiers.fillMaxWidth(root, 1.0f), Palette.bannerBackground, Shapes2.rectangle),
                    0.0f, spacing.medium, 1
                )
                val verticalAlignment = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.center, verticalAlignment, composerImpl, 54)
                val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, bannerModifier)
                val factory = UiNodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, rowPolicy, UiNodeSetters.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, UiNodeSetters.setLocalMap)
                NodeUpdater.set(composerImpl, keyHash, UiNodeSetters.setKeyHash)
                NodeUpdater.runCheck(composerImpl, UiNodeSetters.checkDeactivated)
                NodeUpdater.set(composerImpl, materialized, UiNodeSetters.setModifier)
                val iconModifier = SizeModifiers.size(root, spacing.large)
                IconComposable.icon(
                    Painters.painterResource(RecapIcons.infoIcon.value as DrawableResource, composerImpl, 0), null, iconModifier,
                    ColorAlpha.withAlpha(0.5f, Colors2.fromArgb(4294967295L)), composerImpl, 3128, 0
                )
                val textModifier = Paddings.sides(root, spacing.small, 0.0f, 0.0f, 0.0f, 14)
                val text = StringResources.stringResource(RecapStrings.infoBannerText.value as StringResource, composerImpl, 0)
                val textSize = fontSizes.caption
                TextComposable.text(
                    text, textModifier, ColorAlpha.withAlpha(0.5f, Colors2.fromArgb(4294967295L)), textSize, null, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 384, 0, 131056
                )
                // Closes the banner row node.
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = IndexedRestart(9.toByte(), changed)
            }
        }

        // Reports impressions for loaded recaps under the FEATURED_RECAPS_ARCHIVE section. Nothing
        // is tracked unless loadState is BlockedStatus with non-null list data. Both lambdas given
        // to ImpressionTracker.track are built from recapsState and are rebuilt whenever that
        // object differs.
        @JvmStatic
        fun TrackRecapImpressions(loadState: LoadState, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(151015654)
            val dirty = (if (composerImpl.changedInstance(loadState)) 4 else 2) or changed
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val loaded: BlockedStatus?
                if (loadState is BlockedStatus) {
                    loaded = loadState
                } else {
                    loaded = null
                }
                // Non-list data fails this cast; null data or a non-BlockedStatus state leads to
                // the early exit below.
                val recaps = loaded?.data as List<*>?
                // Nothing to track until recaps are loaded
                if (loaded == null || recaps == null) {
                    // Only the restart group is open at this point, so closing it is all the early
                    // exit needs; its restart block is tagged 1, the normal one 2.
                    val restartScope = composerImpl.endRestartGroup()
                    if (restartScope != null) {
                        restartScope.block = LoadStateRestart(loadState, changed, 1.toByte())
                        return
                    }
                    return
                }
                // recapsState is built from recaps on every run and is the only input both
                // remembered lambdas depend on.
                val recapsState = androidx.compose.runtime.e.j(recaps, composerImpl)
                val section = RecapSection.FEATURED_RECAPS_ARCHIVE
                val stateChanged = composerImpl.changed(recapsState)
                var firstLambda = composerImpl.rememberedValue()
                val empty = ComposerSlots.empty
                if (stateChanged || firstLambda === empty) {
                    firstLambda = ListStateLambda(recapsState, 18.toByte())
                    composerImpl.updateRememberedValue(firstLambda)
                }
                val itemLookup = firstLambda as Function1<Any?, Any?>
                val stateChangedAgain = composerImpl.changed(recapsState)
                var secondLambda = composerImpl.rememberedValue()
                if (stateChangedAgain || secondLambda === empty) {
                    secondLambda = ListStateLambda(recapsState, 19.toByte())
                    composerImpl.updateRememberedValue(secondLambda)
                }
                ImpressionTracker.track(null, section, itemLookup, secondLambda as Function1<Any?, Any?>, composerImpl, 48, 1)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope == null) {
                return
            }
            restartScope.block = LoadStateRestart(loadState, changed, 2.toByte())
        }

        // A card shaped like a recap card (full width, aspect ratio 0.62, shapes.card,
        // Palette.cardBackground), holding a centered column with an icon, a bold message and a
        // button. The button is clipped to shapes.pill, filled with Palette.buttonBackground, and
        // onAction goes into its outermost modifier call. One slot: the skip test is (dirty & 3)
        // != 2.
        @JvmStatic
        fun RecapEmptyState(onAction: Function0<Any?>, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1826242954)
            val dirty = changed or (if (composerImpl.changedInstance(onAction)) 4 else 2)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val spacing = composerImpl.consume(SpacingLocals.spacing) as Spacing
                val shapes = composerImpl.consume(ColorSchemeLocals.current) as ColorScheme2
                val fontSizes = composerImpl.consume(FontSizeLocals.sizes) as FontSizes
                val root = EmptyModifier.instance
                // Same size and clip as the card in RecapDateLabel, so empty and filled cards line
                // up in the grid.
                val cardModifier = ClipModifiers.clip(AspectRatios.aspectRatio(0.62f, SizeModifiers.fillMaxWidth(root, 1.0f), false), shapes.card)
                val cardColor = Palette.cardBackground
                val rectangle = Shapes2.rectangle
                val backgroundModifier = Backgrounds.background(cardModifier, cardColor, rectangle)
                val topStart = Alignments.topStart
                val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, backgroundModifier)
                val factory = UiNodeSetters.factory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                NodeUpdater.set(composerImpl, localMap, setLocalMap)
                val keyHashValue: Int = keyHash
                val setKeyHash = UiNodeSetters.setKeyHash
                NodeUpdater.set(composerImpl, keyHashValue, setKeyHash)
                val checkDeactivated = UiNodeSetters.checkDeactivated
                NodeUpdater.runCheck(composerImpl, checkDeactivated)
                val setModifier = UiNodeSetters.setModifier
                NodeUpdater.set(composerImpl, materialized, setModifier)
                // The column is centered in the card and padded by spacing.extraLarge through
                // Paddings.symmetric.
                val columnModifier = Paddings.symmetric(BoxScopeInstance.instance.align(root, Alignments.center), spacing.extraLarge, 0.0f, 2)
                val horizontalAlignment = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, horizontalAlignment, composerImpl, 48)
                val columnKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val columnLocalMap = composerImpl.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, columnLocalMap, setLocalMap)
                InlineHelpers.setKeyHashAndCheck(columnKeyHash, composerImpl, setKeyHash, composerImpl, checkDeactivated)
                NodeUpdater.set(composerImpl, columnMaterialized, setModifier)
                val iconModifier = SizeModifiers.size(root, spacing.emptyIconSize)
                IconComposable.icon(
                    Painters.painterResource(RecapIcons.emptyIcon.value as DrawableResource, composerImpl, 0), null, iconModifier,
                    Colors2.fromArgb(4294967295L), composerImpl, 3128, 0
                )
                val messageModifier = Paddings.sides(root, 0.0f, spacing.large, 0.0f, 0.0f, 13)
                val message = StringResources.stringResource(RecapStrings.emptyStateMessage.value as StringResource, composerImpl, 0)
                val messageSize = fontSizes.headline
                val bold = Weights.bold
                // The message text is the only text here that passes a TextAlignValue.
                TextComposable.text(
                    message, messageModifier, Colors2.fromArgb(4294967295L), messageSize, null, bold, null, 0L, TextAlignValue(3), 0L, 0,
                    false, 0, 0, null, null, composerImpl, 196992, 0, 130512
                )
                // The button's top gap comes from padding applied inside the clip and background,
                // so that gap is also clipped and filled.
                val clickableButton = androidx.compose.foundation.b.b(
                    Backgrounds.background(
                        ClipModifiers.clip(Paddings.sides(root, 0.0f, spacing.extraLarge, 0.0f, 0.0f, 13), shapes.pill),
                        Palette.buttonBackground,
                        rectangle
                    ),
                    false, null, onAction, 15
                )
                // The button then gets padding from spacing.buttonHorizontal and
                // spacing.buttonVertical around its label.
                val buttonModifier = Paddings.symmetricOf(spacing.buttonHorizontal, spacing.buttonVertical, clickableButton)
                val buttonPolicy = BoxPolicies.boxPolicy(topStart, false)
                val buttonKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val buttonLocalMap = composerImpl.currentCompositionLocalMap()
                val buttonMaterialized = ModifierMaterializer.materialize(composerImpl, buttonModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, buttonPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, buttonLocalMap, setLocalMap)
                InlineHelpers.setKeyHashAndCheck(buttonKeyHash, composerImpl, setKeyHash, composerImpl, checkDeactivated)
                NodeUpdater.set(composerImpl, buttonMaterialized, setModifier)
                val action = StringResources.stringResource(RecapStrings.emptyStateAction.value as StringResource, composerImpl, 0)
                val actionSize = fontSizes.body
                val semiBold = Weights.semiBold
                TextComposable.text(
                    action, null, Colors2.fromArgb(4294967295L), actionSize, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 196992, 0, 131026
                )
                // Closes three nodes in one call: the button box, the column and the card box.
                ComposerGroups.endGroups(composerImpl, true, true, true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = FunctionRestart(15.toByte(), changed, onAction)
            }
        }

        // Reads the first line of a classpath resource, trimmed
        @JvmStatic
        fun readVersion(path: String?, logger: DebugLogger?): String? {
            // Any exception while opening or reading is logged, if a logger is given, and turned
            // into null.
            try {
                val classLoader = RecapScreens::class.java.classLoader
                // A missing class loader or a missing resource returns null without logging.
                val stream = (if (classLoader != null) classLoader.getResourceAsStream(path) else null) ?: return null
                // The stream is decoded as UTF-8 through an 8192-character buffer.
                val reader = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192)
                // use closes the reader, and the stream under it, on every path. An empty resource
                // makes readLine return null, so the result is null; otherwise leading and
                // trailing whitespace is trimmed.
                return reader.use { it.readLine()?.trim() }
            } catch (e: Exception) {
                // The message names the path and the exception; a null logger drops it.
                logger?.debug("Failed to read version from $path: $e")
                return null
            }
        }
    }
}
