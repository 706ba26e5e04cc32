/*
 * Picks a rect for the offset read from c.b_3, after mapping it through f.b, and passes that rect
 * to b.a.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class QW(
  private val b: Vq,
  private val c: Dz2,
  private val d: Az2,
  private val e: Zz2,
  private val f: Sw1
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val delegate: jy2 = d.a
    val layout: Yz2 = e.a
    val offset: Int = hA2.e(c.b_3)
    val transformedOffset: Int = f.b(offset)
    val rect: DY1
    // An offset at or past the length read from layout.a.a.a falls back to the previous
    // character's rect; for example, with length 5 and offset 5, index 4 is used.
    if (transformedOffset < layout.a.a.a.length) {
      rect = layout.b(transformedOffset)
    } else if (transformedOffset != 0) {
      rect = layout.b(transformedOffset - 1)
    } else {
      // No character to point at: a rect of width 1 whose height comes from the measured size
      val size: Long = Cy2.b(delegate.b, delegate.g, delegate.h)
      val sizeCompanion: sX0.a = sX0.b
      rect = DY1(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
    }
    b.a(rect)
  }
}
