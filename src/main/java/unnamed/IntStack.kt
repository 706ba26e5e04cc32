/*
 * A last-in-first-out stack of primitive ints, backed by an array that doubles in size when it is
 * full.
 */
package unnamed

class IntStack {
	@JvmField
	var elements: IntArray = IntArray(10)
	@JvmField
	var size: Int = 0

	/**
	 * Callers must not pop an empty stack. With size 0 the index becomes -1, and the array read
	 * throws.
	 */
	fun pop(): Int {
		val elements = this.elements
		val index = this.size - 1
		this.size = index
		return elements[index]
	}

	fun push(`element`: Int) {
		if (this.size >= this.elements.size) {
			this.elements = this.elements.copyOf(this.elements.size * 2)
		}
        this.elements[this.size++] = element
	}
}
