/*
 * Wraps each received user profile in an OnProfile event and hands it to the dispatcher.
 */
package unnamed

class EventForwarder(
    private val dispatcher: EventDispatcher,
) : (UserProfile) -> Unit {
    override fun invoke(profile: UserProfile) {
        val event = Event.OnProfile(profile)
        dispatcher.dispatch(event)
    }
}
