/*
 * Gives pointer event kinds a type-safe Int wrapper, with six named instances holding codes 1 to
 * 6.
 */
package unnamed

@JvmInline
public value class PointerEventType private constructor(private val type: Int) {
	/**
	 * Compares against each companion constant in turn, and a code that matches none of them
	 * prints Unknown.
	 */
	public override fun toString(): String {
		return if (this == Press) {
			"Press"
		} else if (this == Release) {
			"Release"
		} else if (this == Move) {
			"Move"
		} else if (this == Enter) {
			"Enter"
		} else if (this == Exit) {
			"Exit"
		} else if (this == Scroll) {
			"Scroll"
		} else {
			"Unknown"
		}

	}

	/**
	 * The constructor is private, so values come only from these constants.
	 */
	public companion object {
		public val Press: PointerEventType = PointerEventType(1)

		public val Release: PointerEventType = PointerEventType(2)

		public val Move: PointerEventType = PointerEventType(3)

		public val Enter: PointerEventType = PointerEventType(4)

		public val Exit: PointerEventType = PointerEventType(5)

		public val Scroll: PointerEventType = PointerEventType(6)

	}

}
