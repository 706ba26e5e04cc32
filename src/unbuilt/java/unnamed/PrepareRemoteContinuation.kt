/*
 * Holds the locals of a suspended prepareRemote call of GroupMediaRepository between resumptions:
 * saved values, an iterator, a collection and two counters. When the call is resumed,
 * invokeSuspend stores the resumption value in result and calls prepareRemote again with this
 * object as its frame.
 */
package unnamed

// Saved state of a suspended prepareRemote call
@ContinuationMetadata(
    c = "app.salo.data.group.media.GroupMediaRepository",
    f = "GroupMediaRepository.kt",
    l = [189, 192, 196, 202, 204, 208, 221],
    m = "prepareRemote",
)
internal class PrepareRemoteContinuation(
    @JvmField val repository: GroupMediaRepository,
    completion: Continuation3<*>,
) : ContinuationImpl(completion) {
    @JvmField
    var label = 0

    @JvmField
    var firstSaved: Any? = null

    @JvmField
    var secondSaved: Any? = null

    @JvmField
    var thirdSaved: Any? = null

    @JvmField
    var fourthSaved: Any? = null

    @JvmField
    var iterator: Iterator<*>? = null

    @JvmField
    var fifthSaved: Any? = null

    @JvmField
    var sixthSaved: Any? = null

    @JvmField
    var collection: Collection<*>? = null

    @JvmField
    var firstCounter = 0

    @JvmField
    var secondCounter = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Setting the sign bit marks this object as a resumed frame while the lower bits keep the
        // suspension point, the same flag withTimeoutOrNull checks and clears on its own frame.
        label = label or Int.MIN_VALUE
        return GroupMediaRepository.prepareRemote(repository, null, this)
    }
}
