/*
 * Copies the text of each received profile value into the given state holder.
 */
package unnamed

public class SetValueAction(
    private val stateHolder: ValueState<String>
) : Function1<ProfileState.Value, Unit> {
    override fun invoke(it: ProfileState.Value) {
        val nextString = it.text()

        stateHolder.value = nextString
    }
}
