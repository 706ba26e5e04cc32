/*
 * Holds one rendered frame of the customized widget: its bitmap, size and top inset, plus targets
 * that each pair bounds with a group and media id.
 */
package app.salo.platform.widget.group

import android.graphics.Bitmap
import androidx.compose.ui.unit.DpSize
import unnamed.GroupId
import unnamed.Rect2

class CustomizedWidgetFrame(
    val bitmap: Bitmap,
    val size: DpSize,
    val topInset: Float,
    val singleChat: GroupId?,
    val isEmpty: Boolean,
    val targets: List<Target>,
) {

    class Target(
        val bounds: Rect2,
        val groupId: GroupId,
        val mediaId: String,
    )
}
