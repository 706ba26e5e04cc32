/*
 * Records a touched view's identifying strings, source and two ignore flags, starting with the
 * touch type and one touch event built from the tag and accessibility label.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference

data class ViewTarget(
	val _view: View?,
	val className: String?,
	val resourceName: String?,
	val tag: String?,
	val text: String?,
	val accessibilityLabel: String?,
	val source: String,
	val hierarchy: String?,
	val ampIgnoreRageClick: Boolean,
	val ampIgnoreDeadClick: Boolean
) {
	val viewRef: WeakReference<View?> = WeakReference(_view)
	
	var touchType : InteractionType = InteractionType.Touch
	var events: List<InteractionEvent> = wrapSingle(InteractionEvent(
		GestureName("touch"),
		tag,
		accessibilityLabel
	))
}
