/*
 * A suspend action that reads queryCallback from a.c, calls b.a(), and then calls a() on
 * queryCallback, in that order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class QU1(
  private val a: QueryInterceptorDatabase,
  private val b: Vu2,
  private val c: RU1
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val queryCallback: androidx.room.p.g = a.c
    b.a()
    val parameters: ArrayList<*> = c.a
    queryCallback.a()
  }
}
