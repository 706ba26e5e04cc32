package unnamed

/**
 * The failed [Result2]: [exception] is what the attempt threw.
 */
class ResultFailure(@JvmField val exception: Throwable) : Result2
