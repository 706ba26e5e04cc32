/*
 * Handles invite events as a suspend block whose selector picks the event type: 0 for
 * ContactInviteAction, 1 for InviteShareEvent, anything else for OtherAppInviteEvent. invoke has
 * create copy onComplete and selector into a new instance that carries the event, then runs
 * invokeSuspend on that instance. Share events go to ShareHelper.track with a property map, and
 * that call may suspend. Close, cancel and dismiss events call onComplete instead, and any other
 * event goes to ErrorUtils.fail. The resumed flag tells the first entry apart from the resumption
 * after track has suspended.
 */
package unnamed

class InviteTrackingLambda(
    @JvmField val onComplete: Function0<*>,
    completion: TaskContinuation?,
    @JvmField val selector: Byte
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set just before ShareHelper.track. If that call suspends, invokeSuspend on resumption skips
     * the event handling and goes straight to the tail of its branch.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Holds the event given to create. Branch 0 stores it again before tracking because its tail
     * reads the channel after resumption. Branches 1 and 2 clear it because nothing after tracking
     * needs it.
     */
    @JvmField
    var event: Any? = null

    /**
     * Each call builds a new instance with the same onComplete and selector, so the receiver's own
     * event and resumed stay as they were. Any selector other than 0 or 1 builds a selector-2
     * instance.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        when (selector.toInt()) {
            0 -> {
                val lambda = InviteTrackingLambda(onComplete, completion, 0)
                lambda.event = value
                return lambda
            }
            1 -> {
                val lambda = InviteTrackingLambda(onComplete, completion, 1)
                lambda.event = value
                return lambda
            }
            else -> {
                val lambda = InviteTrackingLambda(onComplete, completion, 2)
                lambda.event = value
                return lambda
            }
        }
    }

    /**
     * p1 is cast to this selector's event type and p2 to the completion. An event of the wrong
     * type, or a null completion, throws before any handling runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector.toInt()) {
            0 -> (create(p1 as ContactInviteAction?, p2 as TaskContinuation) as InviteTrackingLambda).invokeSuspend(Unit)
            1 -> (create(p1 as InviteShareEvent?, p2 as TaskContinuation) as InviteTrackingLambda).invokeSuspend(Unit)
            else -> (create(p1 as OtherAppInviteEvent?, p2 as TaskContinuation) as InviteTrackingLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val selector = this.selector
        val onComplete = this.onComplete
        var o1: Any? = null
        when (selector.toInt()) {
            0 -> {
                val d = this.event as ContactInviteAction?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                // On first entry a null event fails, a CloseAction only calls onComplete and
                // returns Unit without tracking, a ShareAction is tracked, and any other action
                // fails.
                val resumed = this.resumed
                if (!resumed) {
                    Results.throwOnFailure(result)
                    if (d == null) {
                        ErrorUtils.fail()
                        return o1
                    }
                    if (d !is ShareAction) {
                        if (d is CloseAction) {
                            onComplete.invoke()
                            return Unit
                        }
                        ErrorUtils.fail()
                        return o1
                    }
                    val p0 = d.event
                    val p1 = d.channel
                    val p2 = d.invitationId
                    // A missing invitation id is sent as an empty string, so the map never holds
                    // null.
                    val properties = mapOf(
                        "contact_invitation_id" to (p2 ?: ""),
                        "ownership" to "own"
                    )
                    this.event = d
                    this.resumed = true
                    // When track returns the suspend marker, this block returns that marker to its
                    // caller. It is resumed later with resumed already set.
                    if (ShareHelper.track(p0, p1, properties, this, 4) == suspended) {
                        return suspended
                    }
                } else {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    Results.throwOnFailure(result)
                }
                // Sharing through this channel shows a notice at the top of the screen.
                if ((d as ShareAction).channel == NotifyingShareChannel.instance) {
                    Notices.show(NoticePosition.TOP, InviteNotice.instance)
                }
                o1 = Unit
                return o1
            }
            1 -> {
                val d = this.event as InviteShareEvent?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (!resumed) {
                    Results.throwOnFailure(result)
                    if (d == null) {
                        ErrorUtils.fail()
                        return o1
                    }
                    if (d is InviteShareAction) {
                        val p0 = d.channel
                        val p1 = d.event
                        // Unlike branches 0 and 2, ownership here is the boolean true and the id
                        // goes in unchanged. The source tells whether the channel is
                        // LinkShareChannel.instance.
                        val x2dinvite = mapOf(
                            "contact_invitation_id" to d.invitationId,
                            "ownership" to true,
                            "source" to if (p0 == LinkShareChannel.instance) "share_your_link" else "invite_from_other_apps"
                        )
                        this.event = null
                        this.resumed = true
                        if (ShareHelper.track(p1, p0, x2dinvite, this, 4) == suspended) {
                            return suspended
                        }
                    } else {
                        // A CancelShareAction calls onComplete and then falls through to return
                        // Unit, with no tracking. Any other event fails.
                        if (d !is CancelShareAction) {
                            ErrorUtils.fail()
                            return o1
                        }
                        onComplete.invoke()
                    }
                } else {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    Results.throwOnFailure(result)
                }
                o1 = Unit
                return o1
            }
            else -> {
                val d = this.event as OtherAppInviteEvent?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = this.resumed
                // Here resumption is tested first. On first entry there is no separate null check,
                // so the event goes straight to the type tests below.
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return o1
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    if (d is InviteFromOtherApp) {
                        val p0 = d.event
                        val p1 = d.channel
                        // Only ownership is sent for this event, with no invitation id.
                        val properties = mapOf("ownership" to "own")
                        this.event = null
                        this.resumed = true
                        if (ShareHelper.track(p0, p1, properties, this, 4) == suspended) {
                            return suspended
                        }
                    } else {
                        // Only a value equal to InviteDismissed.instance calls onComplete; every
                        // other value fails.
                        if (d != InviteDismissed.instance) {
                            ErrorUtils.fail()
                            return o1
                        }
                        onComplete.invoke()
                    }
                }
                o1 = Unit
                return o1
            }
        }
    }
}
