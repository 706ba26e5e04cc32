/*
 * Copies the data and load progress from an internal state into a new OutputItem.
 */
package unnamed

class ToResultMapper : Function1<InternalState, OutputItem> {
    override fun invoke(it: InternalState): OutputItem = OutputItem(it.data, it.loadProgress)
}
