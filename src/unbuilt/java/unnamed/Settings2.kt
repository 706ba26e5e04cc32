/*
 * Holds a list of settings whose keys must be unique, which is checked on construction; equality
 * and hash compare only the list.
 */
package unnamed

class Settings2(val settings: List<Setting>) {
    init {
        // Every setting key may appear only once
        for (i in settings.indices) {
            val key = settings[i].key
            // Each pair is compared once, so n settings cost n(n-1)/2 key checks; on the first
            // clash, every setting with that key is gathered for the message.
            for (j in i + 1 until settings.size) {
                if (key == settings[j].key) {
                    val duplicates = settings.filter { it.key == key }
                    throwIllegalArgument("'$key' must be unique. Actual [$duplicates]")
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Settings2) {
            return false
        }
        return settings == other.settings
    }

    override fun hashCode(): Int = settings.hashCode()

    override fun toString(): String = "Settings(settings=$settings)"
}
