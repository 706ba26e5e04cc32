/*
 * Weakly keyed map: entries vanish once their LinkSpanKey is otherwise unreachable.
 */
package unnamed

import android.text.style.URLSpan

import java.util.WeakHashMap

class LinkSpanRegistry {
    val spans = WeakHashMap<LinkSpanKey, URLSpan>()
}
