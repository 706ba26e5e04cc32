/*
 * Holds strategies that turn a source and destination size into a packed pair of equal scale
 * factors via d92.a. Each strategy uses the dst/src ratios of the two components read by am2.f and
 * am2.c. b keeps the larger ratio, c the smaller, and d and e each use one component only. f
 * behaves like c, except that it returns 1 when the source fits.
 */
package unnamed

interface QV {
  fun a(
    srcSize: Long,
    dstSize: Long
  ): Long

  companion object {

    val b: QV = object : QV {

      override fun a(
        srcSize: Long,
        dstSize: Long
      ): Long {
        // Example: components 200 and 100 scaled into 100 and 100 give ratios 0.5 and 1.0, so b
        // returns 1.0 and c returns 0.5.
        val maxScale: Float = Math.max(
          am2.f(dstSize) / am2.f(srcSize),
          am2.c(dstSize) / am2.c(srcSize)
        )
        return d92.a(maxScale, maxScale)
      }
    }

    val c: QV = object : QV {

      override fun a(
        srcSize: Long,
        dstSize: Long
      ): Long {
        // A zero source component makes the float division yield infinity or NaN instead of
        // throwing.
        val minScale: Float = Math.min(
          am2.f(dstSize) / am2.f(srcSize),
          am2.c(dstSize) / am2.c(srcSize)
        )
        return d92.a(minScale, minScale)
      }
    }

    val d: QV = object : QV {

      override fun a(
        srcSize: Long,
        dstSize: Long
      ): Long {
        val sizeRatio: Float = am2.c(dstSize) / am2.c(srcSize)
        return d92.a(sizeRatio, sizeRatio)
      }
    }

    val e: QV = object : QV {

      override fun a(
        srcSize: Long,
        dstSize: Long
      ): Long {
        val sizeRatio: Float = am2.f(dstSize) / am2.f(srcSize)
        return d92.a(sizeRatio, sizeRatio)
      }
    }

    val f: QV = object : QV {

      override fun a(
        srcSize: Long,
        dstSize: Long
      ): Long {
        val scale: Long
        // Only scales down; a source that already fits keeps its size
        if (am2.f(srcSize) <= am2.f(dstSize) && am2.c(srcSize) <= am2.c(dstSize)) {
          scale = d92.a(1.0f, 1.0f)
        } else {
          val minScale: Float = Math.min(
            am2.f(dstSize) / am2.f(srcSize),
            am2.c(dstSize) / am2.c(srcSize)
          )
          scale = d92.a(minScale, minScale)
        }
        return scale
      }
    }

    val g: js0 = js0(1.0f)

    init {
      // Created but never stored
      object : QV {

        override fun a(
          srcSize: Long,
          dstSize: Long
        ): Long {
          return d92.a(
            am2.f(dstSize) / am2.f(srcSize),
            am2.c(dstSize) / am2.c(srcSize)
          )
        }
      }
    }
  }
}
