/*
 * A stateless Int-to-Int function object that maps every input, negatives included, to zero.
 */
package unnamed

object ZeroIntFunction : (Int) -> Int {
  override fun invoke(value: Int): Int {
    return 0
  }
}
