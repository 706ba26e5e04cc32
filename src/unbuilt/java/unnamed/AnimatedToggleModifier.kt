/*
 * Builds a Compose modifier for a toggle that can be transformed by gestures. On first composition
 * it remembers a gesture-active flag, scale, rotation and offset animatables, and a
 * composition-bound coroutine scope. A transformation callback rebuilt from the current inputs is
 * wrapped in updated state and fed to a gesture state that is created only once. A launched
 * effect, keyed on whether a gesture is in progress, drives TransformEndEffect. The current
 * animatable values then feed the returned modifier along with the gesture handling.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.coroutines.EmptyCoroutineContext

internal class AnimatedToggleModifier(
    val active: Boolean,
    val animated: Boolean,
    val visible: Boolean,
    val onToggle: (Boolean) -> Unit,
    val indication: GestureIndication,
    val enabled: Boolean,
) : TriFunction<Modifier, Composer, Int, Modifier> {
    override fun apply(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Every startReplaceableGroup needs a matching endReplaceableGroup, and the remembered
        // slots are read back in this order on each recomposition, so reordering them hands each
        // slot the wrong object.
        composer.startReplaceableGroup(-493454294)
        composer.startReplaceableGroup(46527438)
        var gestureActiveValue = composer.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty marks a slot with nothing stored yet, so the value is created and stored
        // only on first composition.
        if (gestureActiveValue === empty) {
            gestureActiveValue = RememberFactory.mutableStateOf(false)
            composer.updateRememberedValue(gestureActiveValue)
        }
        val gestureActive = gestureActiveValue as ObservableState
        composer.endReplaceableGroup()

        // Remembered scale, rotation and offset animations applied through the graphics layer below.
        composer.startReplaceableGroup(46529063)
        var scaleValue = composer.rememberedValue()
        if (scaleValue === empty) {
            scaleValue = InfiniteVectors.newAnimatable(1.0f)
            composer.updateRememberedValue(scaleValue)
        }
        val scale = scaleValue as Animatable<*, *>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(46530567)
        var rotationValue = composer.rememberedValue()
        if (rotationValue === empty) {
            rotationValue = InfiniteVectors.newAnimatable(0.0f)
            composer.updateRememberedValue(rotationValue)
        }
        val rotation = rotationValue as Animatable<*, *>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(46532040)
        var offsetValue = composer.rememberedValue()
        if (offsetValue === empty) {
            offsetValue = Animatable(Offset.Zero, VectorConverters.offsetConverter)
            composer.updateRememberedValue(offsetValue)
        }
        val offset = offsetValue as Animatable<*, *>
        composer.endReplaceableGroup()

        // The scope is remembered inside ScopedLifecycleObserver so it lives as long as this
        // composition rather than one recomposition.
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            val compositionScope = Effects.createCompositionScope(EmptyCoroutineContext, composer)
            val observer = ScopedLifecycleObserver(compositionScope)
            composer.updateRememberedValue(observer)
            scopeValue = observer
        }
        composer.endReplaceableGroup()
        val scope = (scopeValue as ScopedLifecycleObserver).scope
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(46537012)
        // Plain "or" rather than "||" makes every changed call run, because each call consumes a
        // composer slot and short-circuiting would misalign the later ones.
        val inputsChanged = composer.changed(scope) or composer.changed(active) or composer.changed(scale) or
            composer.changed(animated) or composer.changed(rotation) or composer.changed(visible) or
            composer.changed(offset)
        var callbackValue = composer.rememberedValue()
        if (inputsChanged || callbackValue === empty) {
            val callback = TransformationCallback(scope, active, scale, animated, rotation, visible, offset)
            composer.updateRememberedValue(callback)
            callbackValue = callback
        }
        val onTransformation = callbackValue as TriFunction<*, *, *, *>
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(1681419281)
        // The gesture state is built once over callbackState rather than over the callback, so it
        // need not be recreated when onTransformation changes.
        val callbackState = RememberFactory.rememberUpdatedState(onTransformation, composer)
        composer.startReplaceableGroup(-492369756)
        var stateValue = composer.rememberedValue()
        if (stateValue === Composer.Empty) {
            stateValue = DefaultGestureState(FloatSliderCallback(callbackState))
            composer.updateRememberedValue(stateValue)
        }
        composer.endReplaceableGroup()
        val gestureState = stateValue as GestureState
        composer.endReplaceableGroup()
        // inProgress is passed to Effects.launchedEffect as its key together with effectBlock.
        val inProgress = gestureState.isInProgress()

        composer.startReplaceableGroup(46551072)
        // changedInstance compares the onToggle lambda by identity.
        val effectInputsChanged = composer.changedInstance(onToggle) or composer.changed(gestureState) or
            composer.changed(scale) or composer.changed(rotation) or composer.changed(offset)
        var effectValue = composer.rememberedValue()
        if (effectInputsChanged || effectValue === empty) {
            val effect = TransformEndEffect(gestureActive, onToggle, gestureState, scale, rotation, offset, null)
            composer.updateRememberedValue(effect)
            effectValue = effect
        }
        val effectBlock = effectValue as Function2<*, *, *>
        composer.endReplaceableGroup()
        Effects.launchedEffect(composer, inProgress, effectBlock)

        // scaleX and scaleY both read the same animatable, so the scale is always uniform.
        val scaleX = (scale.value as Number).toFloat()
        val scaleY = (scale.value as Number).toFloat()
        val rotationZ = (rotation.value as Number).toFloat()
        val layered = androidx.compose.ui.graphics.c.b(
            Modifier,
            scaleX,
            scaleY,
            0.0f,
            (offset.value as Offset).x,
            (offset.value as Offset).y,
            rotationZ,
            null,
            false,
            130788
        )
        // A no-op inspector setter, so the combined modifier contributes no inspector details.
        val inspectorInfo: (InspectorInfo) -> Unit = ModifierUtilsKt.NO_OP_SETTER
        val built = androidx.compose.ui.c.a(
            layered,
            inspectorInfo,
            GestureModifierFactory(gestureState, false, true, indication, enabled)
        )
        // Closes the outer group opened at the start of apply.
        composer.endReplaceableGroup()
        return built
    }
}
