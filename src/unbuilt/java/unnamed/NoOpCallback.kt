/*
 * An empty PaintScope callback; invoking it draws nothing.
 */
package unnamed

import unnamed.PaintNode.PaintScope

private val NoOpCallback: PaintScope.() -> Unit = {}
