/*
 * Callback run when a swipe on one item ends. It acts only while that item is still currentTarget,
 * then clears the shared drag states. Unless a settle is already running, it turns leftover offset
 * into velocity, then reports velocity through onUpdate. If a settle is running, it clears the
 * flag and reports scale and rotation through onFinish.
 */
package unnamed

class SwipeSettleAction(
    private val target: ItemId,
    private val xOffset: MutableState<Float?>,
    private val yOffset: MutableState<Float?>,
    private val scale: MutableState<Float?>,
    private val rotation: MutableState<Float?>,
    private val velocityScaleX: Float,
    private val velocityScaleY: Float,
    private val onUpdate: ComposeFunction3<ItemId, Float, Float>,
    private val onFinish: ComposeFunction3<ItemId, Float, Float>,
    private val currentTarget: MutableState<ItemId?>,
    private val isSettling: MutableState<Boolean>,
    private val offsetX: AnimValue,
    private val offsetY: AnimValue,
    private val velocityX: AnimValue,
    private val velocityY: AnimValue,
    private val scaleValue: AnimValue,
    private val rotationValue: AnimValue
) : () -> Unit {

    override operator fun invoke() {
        if (currentTarget.value != target) return

        currentTarget.value = null
        xOffset.value = null
        yOffset.value = null
        scale.value = null
        rotation.value = null

        if (!isSettling.value) {
            // Offset divided by its scale is added to velocity, so offsetX 30 with velocityScaleX
            // 10 adds 3 to velocityX; both offsets then reset to 0.
            val velX = offsetX.value / velocityScaleX
            val velY = offsetY.value / velocityScaleY
            velocityX.value += velX
            velocityY.value += velY
            offsetX.value = 0f
            offsetY.value = 0f
        }

        onUpdate(target, velocityX.value, velocityY.value)

        if (isSettling.value) {
            isSettling.value = false
            onFinish(target, scaleValue.value, rotationValue.value)
        }
    }
}
