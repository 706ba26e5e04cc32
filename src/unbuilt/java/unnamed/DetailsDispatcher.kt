/*
 * Invoking a DetailsDispatcher as a no-argument function copies its Profile2 source's fields into
 * a new LightProfile and hands that to the callback.
 */
package unnamed

class DetailsDispatcher(
    val callback: (LightProfile) -> Unit,
    val source: Profile2,
) : Function0<Unit> {
    override fun invoke() {
        callback(
            source.let {
                // The final constructor argument is always null here.
                LightProfile(
                    it.id,
                    it.username,
                    it.phoneNumber,
                    it.firstName,
                    it.lastName,
                    it.avatarUrl,
                    it.friendState,
                    it.lastActiveTimestampMs,
                    null,
                )
            },
        )
    }
}
