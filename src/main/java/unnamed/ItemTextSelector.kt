/*
 * Maps a LightProfile to its id, returned untyped as Any?.
 */
package unnamed

class ItemTextSelector : (LightProfile) -> Any? {
    override fun invoke(profile: LightProfile): Any? {
        return profile.id
    }
}
