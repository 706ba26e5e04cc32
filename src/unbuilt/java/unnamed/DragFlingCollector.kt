package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Gesto de varios dedos: acumula zoom y rotación sobre los valores guardados al inicio del gesto
 * y notifica cada cambio junto con el desplazamiento del evento.
 */
suspend fun PointerInputScope.dragFlingCollector(
    onGestureStart: State<(() -> Unit)?>,
    onScaleChanged: State<((Float) -> Unit)?>,
    onOffsetXChanged: State<((Float) -> Unit)?>,
    onPositionChanged: State<((Float, Float) -> Unit)?>,
    targetScope: State<Any?>,
    isDragging: MutableState<Boolean>,
    scaleAnim: MutableFloatState,
    scaleAtDragStart: MutableFloatState,
    capturedOffset: MutableFloatState,
    offsetAtDragStart: MutableFloatState,
) {
    // Each gesture starts with a neutral zoom of 1 and no offset, so its first event applies its
    // deltas to the values saved at its start.
    awaitEachGesture {
        val awaitScope = this
        var cumulativeZoom = 1f
        var cumulativeOffset = 0f
        var wasDrag = false

        // The gesture starts even if a child already consumed the down event.
        awaitFirstDown(requireUnconsumed = false)

        // Procesa eventos mientras quede al menos un dedo presionado
        do {
            val ptrEvent = awaitScope.awaitPointerEvent(PointerEventPass.Main)
            // Solo se transforma con dos o más punteros y un destino presente
            if (ptrEvent.changes.size >= 2 && targetScope.value != null) {
                // Start values are saved once per gesture, so a later event never compounds over a
                // value this gesture already changed.
                if (!wasDrag) {
                    wasDrag = true
                    isDragging.value = true
                    onGestureStart.value?.invoke()
                    // Salvar estado de los valores al inicio del arrastre
                    scaleAtDragStart.floatValue = scaleAnim.floatValue
                    offsetAtDragStart.floatValue = capturedOffset.floatValue
                }

                val zoomDelta: Float = ptrEvent.calculateZoom()
                val rotationDelta: Float = ptrEvent.calculateRotation()
                val panDelta = ptrEvent.calculatePan()

                // Zoom multiplies: deltas 1.1 then 1.2 give 1.32, so a start scale of 2 becomes
                // 2.64.
                cumulativeZoom *= zoomDelta
                // The X offset accumulates the rotation delta, not the pan.
                cumulativeOffset += rotationDelta

                // Aplicar transform sobre los valores del inicio del arrastre
                val newScale = scaleAtDragStart.floatValue * cumulativeZoom
                val newOffsetX = offsetAtDragStart.floatValue + cumulativeOffset

                scaleAnim.floatValue = newScale
                capturedOffset.floatValue = newOffsetX

                // Notificar al componente padre
                onScaleChanged.value?.invoke(newScale)
                onOffsetXChanged.value?.invoke(newOffsetX)
                // Pan goes out as this event's delta only and is never accumulated.
                onPositionChanged.value?.invoke(panDelta.x, panDelta.y)
            }
        } while (ptrEvent.changes.any { it.pressed })
    }
}
