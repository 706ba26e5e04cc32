/*
 * Hand-written suspend state machine. It loads the chat's members, picks some of them by kind, and
 * resolves each picked member to a UserInfo through the notifier's find and then
 * PagingUtils.fetchResult. Before each suspending call it copies its locals into fields and
 * records a state number. On resume, invokeSuspend restores those fields and continues the loop at
 * the matching step. After all members are handled, kind 0 writes the collected users to the
 * holder as a joined string, and any other kind writes them as a sorted list.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TagSyncSuspend(
    val chat: ChatRef,
    val notifier: NotificationNotifier,
    completion: Continuation<*>?,
    val kind: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    // Values kept across suspension points
    var pendingHolder: StateHolder6? = null
    lateinit var savedNotifier: NotificationNotifier
    lateinit var savedCollected: ArrayList<UserInfo>
    lateinit var savedIterator: Iterator<*>
    var savedHolder: StateHolder6? = null
    /**
     * 0 means not started, 1 means waiting for the member list, 2 means waiting for find, and 3
     * means waiting for fetchResult. Any other value is reported as an illegal state.
     */
    var state: Byte = 0
    var holderArg: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = TagSyncSuspend(chat, notifier, completion, kind)
        // The holder passed to invoke arrives through holderArg, which invokeSuspend reads and
        // then clears.
        lambda.holderArg = value
        return lambda
    }

    override fun invoke(holder: Any?, completion: Any?): Any? =
        (create(holder as StateHolder6, completion as Continuation<*>) as TagSyncSuspend).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var holder = holderArg as StateHolder6?
        var current = notifier
        var outcome = result
        val collected: ArrayList<UserInfo>
        val participants: Iterator<*>
        // 0: take the next member, 2: read the lookup outcome, 3: read the resolved user
        var step: Int
        when (state.toInt()) {
            // States 0 and 1 share the member-selection code. State 0 requests the members, and
            // state 1 picks up the result that was delivered on resume.
            0, 1 -> {
                if (state.toInt() == 0) {
                    ResultUtils.throwOnFailure(outcome)
                    holderArg = null
                    pendingHolder = holder
                    state = 1
                    outcome = chat.members.getAll()
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    holder = pendingHolder
                    ResultUtils.throwOnFailure(outcome)
                }
                // With kind 0, members [OWNER A, B, C] become [B, C]. Any other kind keeps the
                // first two items of the prepared list.
                val tags = if (kind.toInt() == 0) {
                    (outcome as Iterable<*>).filter { (it as ChatMember).role != MemberRole.OWNER }
                } else {
                    ListOps.prepare(outcome as Iterable<*>).take(2)
                }
                collected = ArrayList()
                participants = tags.iterator()
                step = 0
            }
            // This branch resumes after find (state 2) or fetchResult (state 3). It restores the
            // saved locals and sets step to the state, so the loop handles the delivered outcome.
            2, 3 -> {
                holder = savedHolder
                participants = savedIterator
                collected = savedCollected
                current = savedNotifier
                ResultUtils.throwOnFailure(outcome)
                step = state.toInt()
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    if (!participants.hasNext()) {
                        break
                    }
                    val tag = participants.next() as ChatMember
                    val itemId = ItemId(tag.id)
                    // All locals are saved and state is set to 2 before find, because find may
                    // suspend and the resume needs them back.
                    holderArg = null
                    pendingHolder = null
                    savedNotifier = current
                    savedCollected = collected
                    savedIterator = participants
                    savedHolder = holder
                    state = 2
                    outcome = current.find(this, itemId)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 2
                }
                2 -> {
                    // A Failure yields no flow, so the member is skipped. An outcome that is
                    // neither Success nor Failure ends in noBranchMatched.
                    val flowResult = outcome as Outcome?
                    val flow = when (flowResult) {
                        is Success -> flowResult.value
                        is Failure -> null
                        else -> {
                            BranchErrors.noBranchMatched()
                            return null
                        }
                    } as BaseFlow?
                    if (flow == null) {
                        step = 0
                        continue
                    }
                    // The same save is done before fetchResult, with state 3, so that a resume
                    // continues at the user-reading step.
                    holderArg = null
                    pendingHolder = null
                    savedNotifier = current
                    savedCollected = collected
                    savedIterator = participants
                    savedHolder = holder
                    state = 3
                    outcome = PagingUtils.fetchResult(flow, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 3
                }
                else -> {
                    // A null outcome and a Failure are both treated as no user. Only a Success
                    // value is added to the list.
                    val infoResult = outcome as Outcome?
                    val info = when (infoResult) {
                        null -> null
                        is Success -> infoResult.value
                        is Failure -> null
                        else -> {
                            BranchErrors.noBranchMatched()
                            return null
                        }
                    } as UserInfo?
                    if (info != null) {
                        collected.add(info)
                    }
                    // Whether or not a user was added, the loop goes back to take the next member.
                    // It breaks out only when the iterator is exhausted.
                    step = 0
                }
            }
        }
        when (kind.toInt()) {
            0 -> {
                // joinToString uses its default ", " separator, and each UserInfo is turned into
                // text by ActionInvoker(2).
                val s = collected.joinToString(transform = ActionInvoker(2))
                (holder as MutableStateHolder).setValue(s)
            }
            else -> {
                // sortedWith returns a new list and leaves collected unchanged.
                val list = collected.sortedWith(SortComparator(6))
                (holder as MutableStateHolder).setValue(list)
            }
        }
        return Unit
    }
}
