/*
 * Composable helpers that keep values in composer slots. One renders a box with a remote image
 * whose label and icon are remembered per label source, and one appends a key-event element to a
 * modifier. The rest remember a state holder once, plus a RememberStateLambda that is rebuilt when
 * the function changes, then launch that lambda as an effect under their keys. Each helper calls
 * rememberedValue and updateRememberedValue in a fixed order, and that order must stay the same
 * from one composition to the next for the slots to line up. The flag-taking state helpers read
 * bit fields of flags to decide whether the function needs an instance comparison.
 */
package unnamed

import java.io.Serializable
import java.util.Arrays
import java.util.Objects

object StateHelpers {
    @JvmStatic
    fun renderLabel(
        modifier: Modifier2,
        model: LabelModel?,
        composer: UiComposer,
        flags: Int,
    ) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(828297441)
        // dirty adds 32 to the caller's flags when model changed by identity, else 16.
        // shouldExecute then gets bit 0 and whether dirty and 0x13 differs from 18. Flags 0 with
        // an unchanged model give 16, so true. Flags 2 with an unchanged model give 18, so false,
        // and the group may be skipped.
        val dirty = (if (composerImpl.changedInstance(model)) 32 else 16) or flags
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            var placeholder: IconPainter? = null
            val labelChanged = composerImpl.changed(model?.source)
            var labelValue = composerImpl.rememberedValue()
            val empty = ComposerCompanion.empty
            // The label is recomputed only on first composition or when model.source changes.
            // camera and CardContent supply their own label, while NoLabelSource or a null source
            // gives null.
            if (labelChanged || labelValue === empty) {
                val source: LabelSource? = model?.source
                if (source is camera) {
                    labelValue = source.label
                } else if (source is CardContent) {
                    labelValue = source.label
                } else {
                    if (source != NoLabelSource && source != null) {
                        // Any other source type calls Unreachable.fail and returns at once, so the
                        // rest of this method does not run.
                        Unreachable.fail()
                        return
                    }
                    labelValue = null
                }
                composerImpl.updateRememberedValue(labelValue)
            }
            val label = labelValue as String?
            val iconChanged = composerImpl.changed(model?.source)
            // The icon uses its own slot, read after the label slot, with the same source rules.
            var iconValue = composerImpl.rememberedValue()
            if (iconChanged || iconValue === empty) {
                val source: LabelSource? = model?.source
                Objects.checkIndex(0, 4)
                if (source != null) {
                    if (source is camera) {
                        iconValue = source.icon
                    } else if (source is CardContent) {
                        iconValue = source.icon
                    } else {
                        if (source !is NoLabelSource) {
                            Unreachable.fail()
                            return
                        }
                        iconValue = null
                    }
                } else {
                    iconValue = null
                }
                composerImpl.updateRememberedValue(iconValue)
            }
            val icon = iconValue as String?
            val policy = BoxAlign.measurePolicy(Alignments.boxAlignment, false)
            val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val localMap = composerImpl.currentLocalMap()
            val materialized = ModifierUtils.materialize(composerImpl, modifier)
            val factory = ComposeNodeFactory.nodeConstructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers5.set(composerImpl, policy, ComposeNodeFactory.setMeasurePolicy)
            ComposeHelpers5.set(composerImpl, localMap, ComposeNodeFactory.setLocalMap)
            ComposeHelpers5.set(composerImpl, keyHash, ComposeNodeFactory.setKeyHash)
            ComposeHelpers5.reconcile(composerImpl, ComposeNodeFactory.deactivationCheck)
            ComposeHelpers5.set(composerImpl, materialized, ComposeNodeFactory.setModifier)
            // The image is drawn only for a non-empty label. Replace groups with distinct keys
            // separate the image, no-icon and no-label cases in the slot layout.
            if (label != null && label.length != 0) {
                composerImpl.startReplaceGroup(1692806667)
                val boxModifier = LabelBoxScope.instance.fillParentSize(ModifierCompanion.instance)
                val errorPainter: IconPainter?
                if (icon == null) {
                    composerImpl.startReplaceGroup(1692916375)
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(1692974903)
                    composerImpl.end(false)
                    errorPainter = null
                } else {
                    // A non-null icon yields two painters from TextClassifierHelper, a placeholder
                    // and an error painter, each in its own replace group.
                    composerImpl.startReplaceGroup(1692916376)
                    placeholder = TextClassifierHelper.painter(icon, composerImpl)
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(1692974904)
                    errorPainter = TextClassifierHelper.painter(icon, composerImpl)
                    composerImpl.end(false)
                }
                RemoteImage.render(
                    boxModifier,
                    label,
                    placeholder,
                    errorPainter,
                    null,
                    ImageScaling.standard,
                    null,
                    null,
                    composerImpl,
                    225792,
                    192,
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1693098811)
                composerImpl.end(false)
            }
            // end(true) closes the node started by startReusableNode above.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When a restart scope exists, it receives a LabelRestartLambda holding the same modifier,
        // model and original flags so the method can be rerun.
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = LabelRestartLambda(modifier, model, flags, 0.toByte())
        }
    }

    /**
     * Returns the given modifier chained with a KeyEventElement that wraps function.
     */
    @JvmStatic
    fun onEvent(
        modifier: Modifier2,
        function: Function1<*, *>,
    ): Modifier2 = modifier.then(KeyEventElement(null, function))

    /**
     * The state holder is created from state once, in the first slot. The effect lambda in the
     * next slot is rebuilt only when function is a different instance, then launched with Unit as
     * its key. The caller gets the same MutableValueState on every composition.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberStateEffect(
        state: Serializable?,
        function: Function2<*, *, *>,
        composer: UiComposer,
    ): MutableValueState<Any?> {
        val composerImpl = composer as UiComposerImpl
        var stateValue = composerImpl.rememberedValue()
        val empty = ComposerCompanion.empty
        if (stateValue === empty) {
            stateValue = androidx.compose.runtime.e.i(state)
            composerImpl.updateRememberedValue(stateValue)
        }
        val result = stateValue as MutableValueState<Any?>
        val changed = composerImpl.changedInstance(function)
        var effect = composerImpl.rememberedValue()
        if (changed || effect === empty) {
            effect = RememberStateLambda(function, result, null, 0.toByte())
            composerImpl.updateRememberedValue(effect)
        }
        CoroutineLauncher.launchEffect(composerImpl, Unit, effect as Function2<*, *, *>)
        return result
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberStateWithKey(
        initialValue: Any?,
        key1: Any?,
        key2: Any?,
        key3: Any?,
        function: Function2<*, *, *>,
        composer: UiComposer,
        flags: Int,
    ): MutableValueState<Any?> {
        val composerImpl = composer as UiComposerImpl
        var stateValue = composerImpl.rememberedValue()
        val empty = ComposerCompanion.empty
        if (stateValue === empty) {
            stateValue = androidx.compose.runtime.e.i(initialValue)
            composerImpl.updateRememberedValue(stateValue)
        }
        val result = stateValue as MutableValueState<Any?>
        // With flags 0, 0x6000 exceeds 16384, so function is compared by instance. With flags
        // 0x4000 the second term is true and no comparison runs. With flags 0x2000 both terms are
        // false, and the lambda is kept unless its slot is empty.
        val changed =
            ((0xe000 and flags) xor 0x6000) > 16384 && composerImpl.changedInstance(function) ||
                (flags and 0x6000) == 16384
        var effect = composerImpl.rememberedValue()
        if (changed || effect === empty) {
            effect = RememberStateLambda(function, result, null, 4.toByte())
            composerImpl.updateRememberedValue(effect)
        }
        CoroutineLauncher.launchEffect3(key1, key2, key3, effect as Function2<*, *, *>, composerImpl)
        return result
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberStateWithTwoKeys(
        initialValue: Any?,
        key1: Any?,
        key2: Any?,
        function: Function2<*, *, *>,
        composer: UiComposer,
        flags: Int,
    ): MutableValueState<Any?> {
        val composerImpl = composer as UiComposerImpl
        var stateValue = composerImpl.rememberedValue()
        val empty = ComposerCompanion.empty
        if (stateValue === empty) {
            stateValue = androidx.compose.runtime.e.i(initialValue)
            composerImpl.updateRememberedValue(stateValue)
        }
        val result = stateValue as MutableValueState<Any?>
        // Applies the same test to bits 0x1c00. Flags 0 give 0xc00, above 2048, so function is
        // compared. Flags 0x800 force a rebuild. Flags 0x400 give exactly 2048 and keep the
        // lambda.
        val changed =
            ((flags and 0x1c00) xor 0xc00) > 2048 && composerImpl.changedInstance(function) ||
                (flags and 0xc00) == 2048
        var effect = composerImpl.rememberedValue()
        if (changed || effect === empty) {
            effect = RememberStateLambda(function, result, null, 3.toByte())
            composerImpl.updateRememberedValue(effect)
        }
        CoroutineLauncher.launchEffect2(key1, key2, effect as Function2<*, *, *>, composerImpl)
        return result
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberStateWithThreeKeys(
        initialValue: Any?,
        key: Any?,
        function: Function2<*, *, *>,
        composer: UiComposer,
        flags: Int,
    ): MutableValueState<Any?> {
        val composerImpl = composer as UiComposerImpl
        var stateValue = composerImpl.rememberedValue()
        val empty = ComposerCompanion.empty
        if (stateValue === empty) {
            stateValue = androidx.compose.runtime.e.i(initialValue)
            composerImpl.updateRememberedValue(stateValue)
        }
        val result = stateValue as MutableValueState<Any?>
        // Tests bits 0x380. Flags 0 give 0x180, above 256, so function is compared. Flags 0x100
        // force a rebuild. Flags 0x80 give exactly 256 and keep the lambda. The single key goes to
        // launchEffect.
        val changed =
            ((flags and 0x380) xor 0x180) > 256 && composerImpl.changedInstance(function) ||
                (flags and 0x180) == 256
        var effect = composerImpl.rememberedValue()
        if (changed || effect === empty) {
            effect = RememberStateLambda(function, result, null, 2.toByte())
            composerImpl.updateRememberedValue(effect)
        }
        CoroutineLauncher.launchEffect(composerImpl, key, effect as Function2<*, *, *>)
        return result
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberStateWithVarargKeys(
        initialValue: Any?,
        keys: Array<Any?>,
        function: Function2<*, *, *>,
        composer: UiComposer,
        flags: Int,
    ): MutableValueState<Any?> {
        val composerImpl = composer as UiComposerImpl
        var stateValue = composerImpl.rememberedValue()
        val empty = ComposerCompanion.empty
        if (stateValue === empty) {
            stateValue = androidx.compose.runtime.e.i(initialValue)
            composerImpl.updateRememberedValue(stateValue)
        }
        val result = stateValue as MutableValueState<Any?>
        // The keys are copied into a new array first, so later writes to the caller's array do not
        // change the keys given to launchEffectVararg.
        val keysCopy = Arrays.copyOf(keys, keys.size)
        val changed =
            ((flags and 0x380) xor 0x180) > 256 && composerImpl.changedInstance(function) ||
                (flags and 0x180) == 256
        var effect = composerImpl.rememberedValue()
        if (changed || effect === empty) {
            // Each method builds RememberStateLambda with its own kind byte: 0 for the Unit key, 4
            // for three keys, 3 for two, 2 for one key and 1 for varargs.
            effect = RememberStateLambda(function, result, null, 1.toByte())
            composerImpl.updateRememberedValue(effect)
        }
        CoroutineLauncher.launchEffectVararg(keysCopy, effect as Function2<*, *, *>, composerImpl)
        return result
    }
}
