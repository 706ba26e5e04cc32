/*
 * Dispatches on a byte id to small casts, map edits, copies, listener calls or throws, returning
 * the outcome as Any.
 */
package unnamed

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.websocket.WebSockets

// One Function1 shared by several call sites; `$id` selects the behaviour.
class LambdaSwitch(
	@JvmField val `$id`: Byte,
) : Function1<Any, Any> {
	override fun invoke(p0: Any): Any = when (`$id`) {
		// Ids 0 and 1 change the given map in place and return that same map.
		0 -> (p0 as MutableMap<String, Any>).apply {
				this["prefilled"] = false
				this["prefill_source"] = "none"
			}
		1 -> (p0 as MutableMap<String, Any>).apply { this["edited_prefill"] = false }
		2 -> {
				(p0 as ValueConsumer).future(EventKeys.captureOne())
				Unit
			}
		3 -> {
				(p0 as ValueConsumer).future(EventKeys.captureTwo())
				Unit
			}
		4 -> {
				(p0 as ValueConsumer).future(EventKeys.captureThree())
				Unit
			}
		// Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
		5 -> p0 as Int / 2
		6 -> p0 as Int / 2
		7 -> {
				// This only checks the type: a wrong type throws ClassCastException, otherwise it
				// yields Unit.
				p0 as Long
				Unit
			}
		8 -> {
				p0 as Long
				Unit
			}
		9 -> (p0 as ContentDrawer).run {
				save()
				// Radial fade centred on the area, radius 39% of its width
				drawRect(RadialGradientBrush(listOf(ColorPalette.EndIntrinsicColor.withAlpha(0.8F), Colour.androidColor(0)), null, center, Float.fromBits((size shr 32).toInt()) * 0.39f, 0))
			}
		10 -> (p0 as SelectedMediaGroup).run {
				// If a pending value exists, it becomes current, items pass through update with id
				// 12, which unchecks toggles, and pending is cleared; with no pending value the
				// same group is returned.
				pending?.let { copy(current = it, items = update(items, LambdaSwitch(12)), pending = null) } ?: this
			}
		11 -> (p0 as Toggle).copy(isChecked = true)
		12 -> (p0 as Toggle).copy(isChecked = false)
		13 -> {
				p0 as DurationValue
				Unit
			}
		14 -> (p0 as MutableMap<String, Any>).apply { put("type", "default") }
		15 -> (p0 as MutableMap<String, Any>).apply { put("type", "default") }
		// Yields text such as "404: Not found. ", including the trailing space.
		16 -> (p0 as ErrorInfo).run { "$code: $message. " }
		// The assignment is the last statement, so the result is Unit.
		17 -> (p0 as JsonOptions).run { isLenient = true }
		18 -> {
				p0 as Marker
				Unit
			}
		19 -> (p0 as ControllerListener).onPlay()
		20 -> (p0 as ControllerListener).onPause()
		21 -> (p0 as ControllerListener).onSkipForward()
		22 -> (p0 as ControllerListener).onSkipBack()
		23 -> (p0 as HttpClientConfig<*>).install(WebSockets)
		24 -> {
				p0 as Placement
				Unit
			}
		25 -> {
				p0 as Int
				Unit
			}
		// Ids 26 and 27 never return normally.
		26 -> throw date(p0)
		27 -> throw date(p0)
		28 -> {
				p0 as Node
				Unit
			}
		else -> {
				p0 as SceneMetadata
				Unit
			}
	}
}
