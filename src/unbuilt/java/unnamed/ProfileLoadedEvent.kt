/*
 * ProfileEvent that carries one Profile. Equality and the hash depend only on that profile, so two
 * events with equal profiles are equal and share a hash code.
 */
package unnamed

class ProfileLoadedEvent(@JvmField val profile: Profile) : ProfileEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfileLoadedEvent) {
            return false
        }
        if (profile != other.profile) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return profile.hashCode()
    }

    override fun toString(): String {
        return StringHelpers.surround(profile, "ProfileLoaded(profile=", ")")
    }
}
