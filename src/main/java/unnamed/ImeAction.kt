/*
 * Wraps an Int code in an inline class whose values come only from the companion constants, None
 * as 0 through Done as 7.
 */
package unnamed

@JvmInline
value class ImeAction private constructor(private val value: Int) {
    /**
     * Each branch compares the wrapped Int with a companion constant, and any unmatched code
     * prints Invalid.
     */
    override fun toString(): String = when (this) {
        None -> "None"
        Default -> "Default"
        Go -> "Go"
        Search -> "Search"
        Send -> "Send"
        Previous -> "Previous"
        Next -> "Next"
        Done -> "Done"
        else -> "Invalid"
    }

    companion object {
        val Default = ImeAction(1)
        val None = ImeAction(0)
        val Go = ImeAction(2)
        val Search = ImeAction(3)
        val Send = ImeAction(4)
        val Previous = ImeAction(5)
        val Next = ImeAction(6)
        val Done = ImeAction(7)
    }
}
