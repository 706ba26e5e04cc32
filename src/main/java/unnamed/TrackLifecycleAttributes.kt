/*
 * Records source, plus whether profile is the current user's own, on the given map and returns
 * that same map for chaining.
 */
package unnamed

class TrackLifecycleAttributes(
    val source: String,
    val profile: Account,
    val currentUserId: String
) : (MutableMap<String, Any>) -> MutableMap<String, Any> {

    override fun invoke(data: MutableMap<String, Any>): MutableMap<String, Any> {
        data.putString("source", source)
        data.putBoolean("my_profile", profile.id.value == currentUserId)

        return data
    }
}
