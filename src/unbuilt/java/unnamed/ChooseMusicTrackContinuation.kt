/*
 * Holds the paused state of presenter.getMusicInternal and, once resumed, calls it again with
 * itself as continuation and the stored result.
 */
package unnamed

class ChooseMusicTrackContinuation(
    val presenter: ChooseMusicTrackPresenter,
    continuation: Continuation<*>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var result: Any? = null
    var /*synthetic*/label: Int = 0
    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Sets label's sign bit while keeping its lower bits.
        this.label = this.label or Integer.MIN_VALUE
        val music = presenter.getMusicInternal(null, this)
        return music
    }
}
