/*
 * An Int-backed inline value class with four fixed constants; the private constructor limits
 * creation to the companion.
 */
package unnamed

/**
 * Kind of input device that produced a pointer.
 */
@kotlin.jvm.JvmInline
value class PointerType private constructor(val value: Int) {
  companion object {
    val TOUCH = PointerType(1)
    val MOUSE = PointerType(2)
    val STYLUS = PointerType(3)
    val ERASER = PointerType(4)
  }

  /**
   * Matches on the wrapped Int; any other value prints as Unknown.
   */
  override fun toString() = when (this) {
    TOUCH -> "Touch"
    MOUSE -> "Mouse"
    STYLUS -> "Stylus"
    ERASER -> "Eraser"
    else -> "Unknown"
  }
}
