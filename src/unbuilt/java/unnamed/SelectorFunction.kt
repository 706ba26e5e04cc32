/*
 * Maps a navigator state to one built from its current entry and the stored builder.
 */
package unnamed

class SelectorFunction(val builder: TargetFactory.Builder) : Function1<NavigatorState, Any?> {
    override fun invoke(state: NavigatorState): Any {
        return NavigatorState.from(state.current(), this.builder)
    }
}
