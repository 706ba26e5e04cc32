package unnamed

class FractionResolver(
  private val liveFraction: Flow2,
  private val fallbackFraction: Flow2,
) {

  /** Returns the first value of the two sources that lies within [0, 1], or 1 when neither does. */
  fun getFraction(): Double {
    // Null or out-of-range values, NaN included, fall through to the next source.
    liveFraction.currentValue()?.toDouble()?.let { if (it in 0.0..1.0) return it }
    fallbackFraction.currentValue()?.toDouble()?.let { if (it in 0.0..1.0) return it }
    return 1.0
  }

  suspend fun publishBoth() {
    liveFraction.sync()
    fallbackFraction.sync()
  }
}
