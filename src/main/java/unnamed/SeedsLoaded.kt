/*
 * Event carrying a loaded MusicPickerSeeds value; its equality, hash code and string form all come
 * from that seeds value alone.
 */
package unnamed

class SeedsLoaded(@JvmField val seeds: MusicPickerSeeds) : MusicPickerEvent() {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		} else if (other !is SeedsLoaded) {
			return false
		} else {
			if (seeds != other.seeds) {
				return false
			}

			return true
		}
	}

	override fun hashCode(): Int {
		return seeds.hashCode()
	}

	override fun toString(): String {
		return "SeedsLoaded(seeds=" + seeds + ")"
	}
}
