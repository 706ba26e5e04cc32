/*
 * Packs two unrelated suspend bodies into one object: the constructor that is used sets kind and
 * fills the untyped slots first through fourth, and invoke casts them back according to kind. The
 * casts only hold when receiver and argument match the variant: a List and a Map for kind 0, and a
 * SuspendableAction for kind 1.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Suspend lambda with two variants, selected by [kind]:
 *
 *   kind=0 -> loads the items for a [GroupRecord] through [InboxController] and sorts them
 *   kind=1 -> waits for the press to end and runs the matching callback
 */
class StateToggleLambda {

    constructor(controller: InboxController, record: GroupRecord) {
        this.kind = 0
        this.first = controller
        this.second = record
    }
    constructor(
        flagState: MutableState<Boolean>,
        flagAction: MutableState<() -> Unit>,
        conditionState: MutableState<Boolean>,
        releaseAction: MutableState<() -> Unit>
    ) {
        this.kind = 1
        this.first = flagState
        this.second = flagAction
        this.third = conditionState
        this.fourth = releaseAction
    }

    /**
     * Fixed by the constructor; invoke sends any value other than 0 to the press branch.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private var third: Any? = null
    private var fourth: Any? = null

    suspend operator fun invoke(receiver: Any?, argument: Any?): Any? = when (kind) {
        0 -> {
            val list = receiver as List<*>
            val map = argument as Map<*, *>
            val controller = first as InboxController
            val record = second as GroupRecord
            val sortedCreated = controller.fetchLatestMessages(list, record.id, map)

            // Orders what fetchLatestMessages returned with SortKeyComparator(18) before handing
            // it back.
            sortedCreated.sortedWith(SortKeyComparator(18))
        }
        else -> {
            val flagState = first as MutableState<Boolean>
            val scope = receiver as SuspendableAction

            val released = scope.tryAwaitRelease()

            // A set flag runs the flag action whether or not the press was released; otherwise the
            // release action runs only when tryAwaitRelease returned true and the condition state
            // is true.
            if (flagState.value) {
                val action = second as State<() -> Unit>

                val marker = Constants.marker
                action.value()
            } else {
                if (released) {
                    val condition = third as State<Boolean>

                    val marker = Constants.marker
                    if (condition.value) {
                        val releaseAction = fourth as State<() -> Unit>
                        releaseAction.value()
                    }
                }
            }

            // Cleared on every path through this branch, so the next press starts with the flag
            // false.
            flagState.value = false

            Unit
        }
    }
}
