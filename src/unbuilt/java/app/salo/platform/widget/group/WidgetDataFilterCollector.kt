/*
 * Forwards only widget states whose segmenter is set; any other value fails the
 * HomeScreenWidgetState cast.
 */
package app.salo.platform.widget.group

import unnamed.FlowCollector5

class WidgetDataFilterCollector<T>(
    private val downstream: FlowCollector5<T>
) : FlowCollector5<T> {
    override suspend fun emit(value: T) {
        val segmenter=(value as HomeScreenWidgetState).segmenter
        if (segmenter != null) {
            downstream.emit(value)
        }
    }
}
