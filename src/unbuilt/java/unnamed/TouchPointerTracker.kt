/*
 * Converts Android MotionEvents into MotionEventSnapshot values, with one PointerSample per
 * pointer, and keeps state between calls so that each pointer keeps one tracking id while it stays
 * tracked. trackingIds maps each MotionEvent pointer id to an id drawn from an ever-increasing
 * counter. pressedPointers marks pointers that the up handling keeps, and the last tool type and
 * source detect a switch of input device. Events must arrive in the order they occur, because
 * downs, ups, cancels and pruning edit the maps that later events read.
 */
package unnamed

import android.os.Build
import android.util.SparseBooleanArray
import android.util.SparseLongArray
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset

internal class TouchPointerTracker {
    /**
     * Never reset, not even by a cancel, so one tracker never hands out the same tracking id
     * twice.
     */
    private var nextTrackingId: Long = 0
    private val trackingIds = SparseLongArray()
    /**
     * Set to true only for pointers whose down came from a mouse tool or that took part in a hover
     * event.
     */
    private val pressedPointers = SparseBooleanArray()
    /**
     * This one list is cleared and refilled on every call and is passed to each snapshot.
     */
    private val pointerList = mutableListOf<PointerSample>()

    /**
     * -1 matches no tool type, so the first single-pointer event always resets both maps.
     */
    private var lastToolType: Int = -1
    private var lastSource: Int = -1

    fun convertMotionEvent(
        motionEvent: MotionEvent,
        converter: ColorConverter
    ): MotionEventSnapshot? {
        val actionMasked = motionEvent.actionMasked
        val trackingIdsArray = trackingIds
        val pressedArray = pressedPointers

        // A cancel forgets every pointer and yields no snapshot.
        if (actionMasked == MotionEvent.ACTION_CANCEL) {
            trackingIdsArray.clear()
            pressedArray.clear()
            return null
        }

        // Checked only when one pointer is present; switching, for example, from finger to mouse
        // drops all ids and marks, so the new device's pointer gets a fresh tracking id.
        if (motionEvent.pointerCount == 1) {
            val toolType = motionEvent.getToolType(0)
            val source = motionEvent.source
            if (toolType != lastToolType || source != lastSource) {
                lastToolType = toolType
                lastSource = source
                pressedArray.clear()
                trackingIdsArray.clear()
            }
        }

        when (motionEvent.actionMasked) {
            // A pointer that is already tracked keeps its id, for example a mouse pointer kept
            // after its last up.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                val newPointerIndex = motionEvent.actionIndex
                val pointerId = motionEvent.getPointerId(newPointerIndex)
                if (trackingIdsArray.indexOfKey(pointerId) < 0) {
                    val trackingId = nextTrackingId
                    nextTrackingId += 1
                    trackingIdsArray.put(pointerId, trackingId)

                    if (motionEvent.getToolType(newPointerIndex) == MotionEvent.TOOL_TYPE_MOUSE) {
                        pressedArray.put(pointerId, true)
                    }
                }
            }
            // A hover event carries its single hovering pointer at index 0.
            MotionEvent.ACTION_HOVER_ENTER -> {
                val pointerId = motionEvent.getPointerId(0)
                if (trackingIdsArray.indexOfKey(pointerId) < 0) {
                    val trackingId = nextTrackingId
                    nextTrackingId += 1
                    trackingIdsArray.put(pointerId, trackingId)
                }
            }
        }

        var isHoverEvent = (actionMasked == MotionEvent.ACTION_HOVER_ENTER ||
                actionMasked == MotionEvent.ACTION_HOVER_MOVE ||
                actionMasked == MotionEvent.ACTION_HOVER_EXIT)

        // During a scroll, pointers count as pressed only while a button is held, which means a
        // nonzero buttonState.
        val isMouseEvent = (actionMasked == MotionEvent.ACTION_SCROLL)
        if (isHoverEvent) {
            pressedArray.put(motionEvent.getPointerId(motionEvent.actionIndex), true)
        }
        // Index of the lifting pointer: 0 for ACTION_UP, which has a single pointer, actionIndex
        // for ACTION_POINTER_UP, and otherwise -1, which matches no index.
        val skipPointAtIndex = when (actionMasked) {
            MotionEvent.ACTION_UP -> 0
            MotionEvent.ACTION_POINTER_UP -> motionEvent.actionIndex
            else -> -1
        }

        val motionEventPointers = pointerList
        motionEventPointers.clear()
        val pointerCount = motionEvent.pointerCount

        for (pointerIndex in 0 until pointerCount) {
            // For example, an ACTION_POINTER_UP with three pointers and actionIndex 1 marks
            // indices 0 and 2 as pressed and index 1 as not; every pointer of a hover event is
            // unpressed.
            val pressed = ((!isHoverEvent &&
                    pointerIndex != skipPointAtIndex &&
                            (!isMouseEvent || motionEvent.buttonState != 0)))
            val pointerId = motionEvent.getPointerId(pointerIndex)
            val trackingIndex = trackingIdsArray.indexOfKey(pointerId)
            // A pointer never seen at a down gets its id here, for example after a tool switch has
            // cleared the map in the middle of a gesture.
            val trackingId: Long = if (trackingIndex >= 0) {
                trackingIdsArray.valueAt(trackingIndex)
            } else {
                nextTrackingId.also {
                    nextTrackingId += 1
                    trackingIdsArray.put(pointerId, it)
                }
            }
            val pressure = motionEvent.getPressure(pointerIndex)
            var position = Offset(motionEvent.getX(pointerIndex), motionEvent.getY(pointerIndex))
            // Keeps the event's own coordinates before the branches below replace position.
            val rawPosition = position.copy()
            val cr: Offset
            // Index 0 uses the event's raw screen coordinates, mapped back to local. From Android
            // Q, other indices take their raw position from RawPositionHelper, and before Q the
            // screen position is derived from the local one instead.
            if (pointerIndex == 0) {
                cr = Offset(motionEvent.rawX, motionEvent.rawY)
                position = converter.screenToLocal(cr)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cr = RawPositionHelper.rawPosition(motionEvent, pointerIndex)
                position = converter.screenToLocal(cr)
            } else {
                cr = converter.localToScreen(position)
            }

            // Any tool type outside the four named ones maps to Unknown.
            val toolType = when (motionEvent.getToolType(pointerIndex)) {
                MotionEvent.TOOL_TYPE_FINGER -> androidx.compose.ui.input.pointer.PointerType.Touch
                MotionEvent.TOOL_TYPE_STYLUS -> androidx.compose.ui.input.pointer.PointerType.Stylus
                MotionEvent.TOOL_TYPE_MOUSE -> androidx.compose.ui.input.pointer.PointerType.Mouse
                MotionEvent.TOOL_TYPE_ERASER -> androidx.compose.ui.input.pointer.PointerType.Eraser
                MotionEvent.TOOL_TYPE_UNKNOWN -> androidx.compose.ui.input.pointer.PointerType.Unknown
                else -> androidx.compose.ui.input.pointer.PointerType.Unknown
            }

            // The list can be shorter than historySize because non-finite samples are dropped;
            // historical positions stay in the event's own coordinates and are passed twice,
            // without going through the converter.
            val historicalChanges = ArrayList<HistoricalChange>(motionEvent.historySize)
            for (h in 0 until motionEvent.historySize) {
                val historicalX = motionEvent.getHistoricalX(pointerIndex, h)
                val historicalY = motionEvent.getHistoricalY(pointerIndex, h)

                // Skip historical positions that are not finite.
                if (historicalX.isInfinite() || historicalX.isNaN() ||
                    historicalY.isInfinite() || historicalY.isNaN()
                ) {
                    continue
                }

                val historicalPosition = Offset(historicalX, historicalY)
                historicalChanges += HistoricalChange(
                    motionEvent.getHistoricalEventTime(h),
                    historicalPosition,
                    historicalPosition
                )
            }

            // Only scroll events carry a scroll offset; the vertical axis is negated, so an
            // AXIS_VSCROLL of 1.0 becomes y = -1.0.
            val scroll = if (motionEvent.actionMasked == MotionEvent.ACTION_SCROLL) {
                Offset(
                    x = motionEvent.getAxisValue(MotionEvent.AXIS_HSCROLL),
                    // Adding 0f turns -0f into 0f.
                    y = -motionEvent.getAxisValue(MotionEvent.AXIS_VSCROLL) + 0.0f
                )
            } else {
                Offset.Unspecified
            }

            // The eighth argument is the pointer's mark in pressedPointers, which is false when
            // the pointer is unmarked.
            motionEventPointers += PointerSample(
                trackingId, motionEvent.eventTime, cr, position, pressed, pressure,
                toolType, pressedArray.get(motionEvent.getPointerId(pointerIndex), false),
                historicalChanges, scroll, rawPosition
            )
        }

        when (motionEvent.actionMasked) {
            // A lifted pointer is forgotten unless it is marked, so a mouse or hover pointer keeps
            // its tracking id for its next down.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                val pointerId = motionEvent.getPointerId(motionEvent.actionIndex)
                if (!pressedArray.get(pointerId, false)) {
                    trackingIdsArray.delete(pointerId)
                    pressedArray.delete(pointerId)
                }
            }
        }

        // Prunes ids for pointers missing from this event; for example, tracked pointer ids {0, 1,
        // 2} against an event holding 0 and 2 drop 1. Walking backwards keeps removeAt from
        // shifting entries not yet visited.
        if (trackingIdsArray.size() > motionEvent.pointerCount) {
            for (i in trackingIdsArray.size() - 1 downTo 0) {
                val trackedId = trackingIdsArray.keyAt(i)
                var found = false
                val foundCount = motionEvent.pointerCount
                for (j in 0 until foundCount) {
                    val motionId = motionEvent.getPointerId(j)
                    if (motionId == trackedId) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    trackingIdsArray.removeAt(i)
                    pressedArray.delete(trackedId)
                }
            }
        }
        // The snapshot holds the event time, the shared pointer list and the original event.
        val mes = MotionEventSnapshot(
            motionEvent.eventTime, pointerList, motionEvent
        )
        return mes
    }
}
