/*
 * Packs many unrelated one-argument callbacks into one function object, whose invoke casts the
 * argument to the type the fixed kind expects and runs that branch. Because kind is set once at
 * construction, an instance runs the same branch on every call. Layout kinds request a lookahead
 * relayout, builder kinds forward to static builder helpers, participant kinds return a key or a
 * Boolean test, and several kinds only check the argument's type and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode
import io.ktor.openapi.MediaType
import io.ktor.openapi.Parameter
import io.ktor.openapi.Parameters

/**
 * Several one-argument callbacks in one class; [kind] selects which one runs.
 */
class DispatchingLambda2(private val kind: Byte) : (Any?) -> Any? {

    constructor(participant: StageParticipant, kind: Byte) : this(kind)

    /**
     * A wrong argument type for the chosen kind fails with ClassCastException at the cast, before
     * any work, while kinds with no branch, such as 11 or 13, throw what LambdaErrors.unknownCase
     * returns.
     */
    override fun invoke(o: Any?): Any? {
        // Starts false so kinds 12 and 23 report false unless their test passes.
        var result = false
        when (kind.toInt()) {
            0 -> {
                val node = o as LayoutNode
                // Only a node whose owner scope is still valid is asked to relayout; otherwise
                // nothing happens and Unit is still returned.
                if (node.isValidOwnerScope) {
                    node.requestLookaheadRelayout()
                }
                return Unit
            }
            // Does the same work as kind 0.
            1 -> {
                val node = o as LayoutNode
                if (node.isValidOwnerScope) {
                    node.requestLookaheadRelayout()
                }
                return Unit
            }
            2 -> {
                // The cast is the only effect: it throws ClassCastException unless the argument is
                // a CallbackArgument.
                o as CallbackArgument
                return Unit
            }
            3 -> {
                val entry = o as ValueEntry
                return entry.value
            }
            // Kinds 4 to 8 hand the cast builder to a static helper and return its result
            // unchanged.
            4 -> return Parameter.Builder.a(o as MediaType.Builder)
            5 -> return Parameters.Builder.a(o as Parameter.Builder)
            6 -> return Parameters.Builder.d(o as Parameter.Builder)
            7 -> return Parameters.Builder.b(o as Parameter.Builder)
            8 -> return Parameters.Builder.c(o as Parameter.Builder)
            9 -> {
                val entry = o as PositionedMessage
                // For example position 3 with message abc yields position 3: 'abc'.
                return "position ${entry.position}: '${entry.message()}'"
            }
            10 -> {
                o as StageAction
                return Unit
            }
            12 -> {
                val participant = o as StageParticipant
                // True only when the participant is ON_STAGE; any other state leaves result false.
                if (participant.stageState == StageState.ON_STAGE) {
                    result = true
                }
            }
            // Kinds 14 and 15 both return the participant key.
            14 -> {
                val participant = o as StageParticipant
                return participant.key
            }
            15 -> {
                val participant = o as StageParticipant
                return participant.key
            }
            17 -> {
                o as StageAction
                return Unit
            }
            18 -> {
                o as StageAction
                return Unit
            }
            19 -> {
                o as StageAction
                return Unit
            }
            22 -> {
                o as StageAction
                return Unit
            }
            23 -> {
                val participant = o as StageParticipant
                // True when the participant has media attached, false when media is null.
                if (participant.media != null) {
                    result = true
                }
            }
            24 -> {
                o as StageAction
                return Unit
            }
            26 -> {
                o as StageAction
                return Unit
            }
            27 -> {
                o as StageAction
                return Unit
            }
            else -> throw LambdaErrors.unknownCase(o)
        }
        // Reached only from kinds 12 and 23; every other branch returns or throws earlier.
        return result
    }
}
