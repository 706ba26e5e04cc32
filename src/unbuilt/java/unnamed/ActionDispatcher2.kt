/*
 * Function object whose kind byte picks the behavior. Kinds 0 and 3 cast the argument to
 * MeetingParticipant2 and return whether its id equals the stored participant's. All other kinds
 * cast it to MeetingParticipantListener, call one callback with the stored participant, and return
 * Unit.
 */
package unnamed

// Either matches a participant by id or forwards the argument to a listener callback, depending on kind.
internal class ActionDispatcher(
    val argument: MeetingParticipant2,
    val kind: Byte,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Bytes outside 0 to 4, such as 5 or -1, reach the else branch and call onAudioEnabled.
        return when (kind) {
            // The cast throws ClassCastException if the argument does not match the kind, for
            // example a listener passed with kind 0.
            0.toByte() -> (p1 as MeetingParticipant2).id == argument.id

            1.toByte() -> {
                (p1 as MeetingParticipantListener).onAudioScoreUpdate(argument)
                Unit
            }

            2.toByte() -> {
                (p1 as MeetingParticipantListener).onVideoDisabled(argument)
                Unit
            }

            3.toByte() -> (p1 as MeetingParticipant2).id == argument.id
            4.toByte() -> {
                (p1 as MeetingParticipantListener).onUpdate(argument)
                Unit
            }

            else -> {
                (p1 as MeetingParticipantListener).onAudioEnabled(argument)
                Unit
            }
        }
    }
}
