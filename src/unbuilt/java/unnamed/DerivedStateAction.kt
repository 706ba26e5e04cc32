/*
 * Runs one of six actions chosen by kind, using three captured objects, an index and the passed
 * argument. Kind 0 keeps TransitionHandler arguments in a table at their smallest level and
 * rejects the holder itself. Kinds 1 and 5 place measured children. Kind 2 reports text changes.
 * Kind 3 draws a bitmap cropped to fill the draw area. Kind 4 forwards to a list binder.
 */
package unnamed

import android.graphics.Bitmap
import java.io.Serializable

class DerivedStateAction(
    val kind: Byte,
    val index: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * Takes the same values in another order and passes them on unchanged.
     */
    constructor(
        first: Serializable?,
        second: Any?,
        index: Int,
        third: Any?,
        kind: Byte,
    ) : this(kind = kind, index = index, first = first, second = second, third = third)

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val holder = first as StateFlowHolder
                val level = second as IntHolder
                val table = third as ObjectIntTable

                var result: Any? = null
                if (p1 !== holder) {
                    if (p1 is TransitionHandler) {
                        // Keeps the smaller of level.value minus index and any value already
                        // stored; with level 5 and index 2 the limit is 3, so a new handler gets 3
                        // and one already at 1 stays at 1.
                        val limit = level.value - index
                        val found = table.findIndex(p1)
                        table.set(minOf(limit, if (found >= 0) table.values[found] else Int.MAX_VALUE), p1)
                    }
                    result = Unit
                } else {
                    CoroutineErrors.throwIllegalState("A derived state calculation cannot read itself")
                }
                return result
            }
            1 -> {
                val scrollLayout = first as HorizontalScrollLayout
                val measureScope = second as MeasureScope2
                val placeable = third as PlaceableNode
                val placement = p1 as PlacementHost

                val cursorOffset = scrollLayout.cursorOffset
                val layout = scrollLayout.scrollState
                val transformedText = scrollLayout.transformedText
                val resultHolder = scrollLayout.layoutResultProvider.invoke() as LayoutResultHolder?

                val curve = resultHolder?.layoutResult
                // The layout result may be null, and the right-to-left flag comes from the measure
                // scope.
                val rect = CursorRects.cursorRect(
                    placement,
                    cursorOffset,
                    transformedText,
                    curve,
                    measureScope.layoutDirection == Direction.Rtl,
                    placeable.width,
                )
                layout.update(Orientation2.Horizontal, rect, index, placeable.width)
                // The scroll state is updated first, so this reads the offset as it stands after
                // the update; content moves left by the rounded offset, 12.6 placing it at x =
                // -13.
                PlacementHost.placeRelative(placement, placeable, Math.round(-layout.offsetState.readFloat()), 0)
                return Unit
            }
            2 -> {
                val expectedText = first as String
                val function = second as Function2<Any?, Any?, Any?>
                val holder = third as ValueHolder
                val caption = p1 as Caption

                holder.setValue(caption)
                val editable = caption.content
                // The holder is set either way, but the callback fires only when the text differs
                // from expectedText, with index and the new text.
                if (editable.text != expectedText) {
                    function.invoke(index, editable.text)
                }
                return Unit
            }
            3 -> {
                val bitmap = second as Bitmap
                val paint = third as PaintStyle
                val drawScope = p1 as DrawHost

                // The size is packed as two float bit patterns: width in the high half, height in the low half.
                val drawSize = drawScope.getSize_NH_jbRc()
                val dstW = Float.fromBits((drawSize shr 32).toInt())
                val dstH = Float.fromBits((drawSize and 0xFFFFFFFFL).toInt())
                // The larger ratio makes the bitmap cover the whole area; a 200 by 100 bitmap into
                // a 100 by 100 area gives max(0.5, 1) = 1.
                val scale = maxOf(dstW / bitmap.width, dstH / bitmap.height)

                // The source region is the area size mapped back into bitmap pixels, here 100 by
                // 100.
                val srcW = FloatBits.roundToInt(dstW / scale)
                val srcH = FloatBits.roundToInt(dstH / scale)
                // Centres that region in the bitmap, giving a top-left of (50, 0) in the example,
                // so equal amounts are cropped from each side.
                val topLeft = (((bitmap.width - srcW) / 2).toLong() shl 32) or
                    (((bitmap.height - srcH) / 2).toLong() and 0xFFFFFFFFL)
                val size = (srcW.toLong() shl 32) or (srcH.toLong() and 0xFFFFFFFFL)
                DrawHost.drawImage(
                    drawScope,
                    BitmapCanvasSource(bitmap),
                    topLeft,
                    size,
                    0L,
                    (FloatBits.roundToInt(dstW).toLong() shl 32) or
                        (FloatBits.roundToInt(dstH).toLong() and 0xFFFFFFFFL),
                    0.0f,
                    null,
                    0,
                    0,
                    1000,
                )

                HolderWrapper.drawBitmapCentered(drawScope, paint, drawScope.centerOffset(), index * 0.86f)
                return Unit
            }
            4 -> {
                val binder = first as ListItemBinder
                val target = second as BindTarget
                val ref = third as FloatRef
                val valueInt = p1 as Int

                // Passes the float in ref as read at call time, with index and the integer
                // argument.
                binder.bind(target, ref.value, index, valueInt)
                return Unit
            }
            else -> {
                val placeables = first as Array<PlaceableNode>
                val policy = second as RowMeasurePolicy
                val values = third as IntArray
                val placement = p1 as PlacementHost

                // Child i is placed at x = values[i]; its y comes from its own cross alignment
                // when its parent data has one, else from the policy's vertical alignment, each
                // given the child height and index.
                var position = 0
                var i = 0
                val length = placeables.size
                while (i < length) {
                    val placeable = placeables[i]
                    val valueIndex = position++
                    val crossPosition = (placeable.readParentData() as? RowChildData)?.crossAlignment
                        ?.measureLayout(index, placeable.height, Direction.Ltr)
                        ?: policy.verticalAlignment.align(placeable.height, index)
                    PlacementHost.place(placement, placeable, values[valueIndex], crossPosition)
                    i++
                }
                return Unit
            }
        }
    }
}
