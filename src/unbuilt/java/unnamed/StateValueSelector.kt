/*
 * Maps a profile state value to its text.
 */
package unnamed

public class StateValueSelector : Function1<ProfileState.Value, String> {
    override fun invoke(it: ProfileState.Value): String {
        val text = it.text()

        return text
    }
}
