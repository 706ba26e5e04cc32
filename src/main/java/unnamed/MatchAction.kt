/*
 * Match actions, each paired with the raw string it maps to.
 */
package unnamed

enum class MatchAction(val rawValue: String) {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");
}
