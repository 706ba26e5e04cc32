/*
 * A no-argument action whose behavior depends on a variant byte. Each of the three public
 * constructors sets that byte and packs its own arguments into the same eight generic slots, and
 * invoke casts them back in the same order. Variant 0 syncs a value animator with a new converter,
 * label and target, and restarts its animation job. Variant 1 hides a view and reports a clamped
 * position. Any other variant handles a drag release and resets the drag state. Changing a
 * constructor's argument order without changing its branch breaks the casts at run time.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class StateSyncAction private constructor(
  val variant: Byte,
  val state: Any?,
  val newValue: Any?,
  val extra: Any?,
  val key: Any?,
  val config: Any?,
  val callback: (Any?) -> Any?,
  val label: Any?,
) : () -> Unit {

  /**
   * Variant 1 slots: state is visible, newValue is flag, extra is measurer, key is animationState,
   * config is density and label is items.
   */
  constructor(
    visible: MutableState<Boolean>,
    flag: BooleanFlag,
    measurer: ContentSizeProvider,
    animationState: AnimationValueState,
    density: DensityInfo,
    callback: (Any?) -> Any?,
    items: MutableState<List<*>>,
  ) : this(1, visible, flag, measurer, animationState, density, callback, items)

  /**
   * Variant 2 slots: state is onRelease, newValue is active, extra is flagState, key is phase,
   * config is firstOffset and label is secondOffset.
   */
  constructor(
    onRelease: () -> Any?,
    callback: (Any?) -> Any?,
    active: MutableState<Boolean>,
    flagState: MutableState<Boolean>,
    phase: MutableState<DragPhase>,
    firstOffset: FloatValueHolder,
    secondOffset: FloatValueHolder,
  ) : this(2, onRelease, active, flagState, phase, firstOffset, callback, secondOffset)

  /**
   * Variant 0 slots: state is animator, newValue is target, extra is threshold, key is converter
   * and config is spec.
   */
  constructor(
    animator: ValueAnimator,
    target: Any?,
    converter: ValueConverter,
    spec: AnimationSpecBase,
    threshold: Any?,
    label: String,
    callback: (Any?) -> Any?,
  ) : this(0, animator, target, threshold, converter, spec, callback, label)

  @Suppress("UNCHECKED_CAST")
  override fun invoke() {
    when (variant) {
      0.toByte() -> {
        // Updates the animator's data and restarts the animation when the target changed.
        val animator = state as ValueAnimator
        val converter = key as ValueConverter
        var spec = config as AnimationSpecBase
        val text = label as String
        val current = animator.data
        var changed: Boolean
        // The converter is compared by identity and the label by equality. Only a mismatch
        // replaces the data, which keeps the current value and takes on the new converter,
        // threshold and label.
        if (current.converter === converter && current.label == text) {
          changed = false
        } else {
          animator.data = AnimationValueState(animator.data.currentValue(), converter, extra, text)
          changed = true
        }

        val value = (animator.data.targetState as TargetValueState).value
        val target = newValue
        // A target that differs from the animator's target by equals also counts as a change.
        if (target != value) {
          changed = true
        }

        // The spring is copied with the same damping and stiffness only when a non-null threshold
        // differs. The copy is used only for the launch below.
        if (extra != null && spec is SpringAnimationSpec) {
          if (spec.visibilityThreshold != extra) {
            spec = SpringAnimationSpec(spec.dampingRatio, spec.stiffness, extra)
          }
        }

        // The listener is replaced on every call, even when nothing changed.
        animator.listener = callback

        // Any change cancels the running job. A new job starts only if the target differs, so a
        // change to only the converter or label leaves no job running.
        if (changed) {
          animator.job?.cancel(null)
          if ((animator.data.targetState as TargetValueState).value != target) {
            // UNDISPATCHED runs the new animation in the calling thread until its first
            // suspension.
            animator.job = animator.scope.launch(
              start = CoroutineStart.UNDISPATCHED,
              block = AnimationTargetSuspendLambda(animator, target, spec, null, 8) as suspend CoroutineScope.() -> Unit,
            )
          }
        }
      }

      1.toByte() -> {
        // Hides and, unless the flag is set, reports the index derived from the current value.
        val visible = state as MutableState<Boolean>
        val flag = newValue as BooleanFlag
        val measurer = extra as ContentSizeProvider
        val animationState = key as AnimationValueState
        val density = config as DensityInfo
        val items = label as State<*>
        // Visibility is cleared before the flag check, so the view hides whether or not a position
        // is reported.
        visible.value = false

        if (!flag.value) {
          // The extent is the second packed float of the size measured with both limits at
          // Float.MAX_VALUE.
          val extent = PackedFloatReader.second(measurer.sizeFor(PackedFloats.pack(Float.MAX_VALUE, Float.MAX_VALUE)))
          // For example, with a current value of 10, an extent of 250 and a density of 2.5, the
          // result is 10 - 250 / 2.5 * 0.08 = 2.
          val position = ((animationState.currentValue() as Number).toFloat() - extent / density.density * 0.08f).roundToInt()
          // The result is clamped to 1 through the item count. With an empty list the range is
          // 1..0, and coerceIn throws.
          callback(position.coerceIn(1, (items.value as List<*>).size))
        }
      }

      else -> {
        // Fires the release action when armed, then resets offsets and flags.
        val onRelease = state as () -> Any?
        val active = newValue as MutableState<Boolean>
        val flagState = extra as MutableState<Boolean>
        val phase = key as State<*>
        val firstOffset = config as FloatValueHolder
        val secondOffset = label as FloatValueHolder

        // The release runs only when the drag is active, DragFlags reports the flag clear, and the
        // phase is ReadyDragPhase. It is followed by reporting CompletedDragPhase.
        if (active.value && !DragFlags.isSet(flagState) && (phase.value as DragPhase) is ReadyDragPhase) {
          onRelease()
          callback(CompletedDragPhase)
        }

        // Both offsets and both flags are reset whether or not the release fired.
        firstOffset.setFloat(0.0f)
        secondOffset.setFloat(0.0f)
        active.value = false
        flagState.value = false
      }
    }
  }
}
