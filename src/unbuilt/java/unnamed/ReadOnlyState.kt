/*
 * Flagged read-only value in two forms: a wrapper that forwards value and flag to a FlaggedValue
 * on every read, and a fixed value whose flag defaults to true.
 */
package unnamed

public interface ReadOnlyState : StateHolder2<Any> {
    public class ReadOnlyStateWrapper(private val state: FlaggedValue) : ReadOnlyState {
        override val isFlagged: Boolean
            get() = state.isFlagged

        override public val value: Any
            get() = state.value
    }

    public class StaticState(override public val value: Any, private val flag: Boolean = true) : ReadOnlyState {
        override val isFlagged: Boolean
            get() = flag
    }

    public val isFlagged: Boolean
}
