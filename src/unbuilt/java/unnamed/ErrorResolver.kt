/*
 * Builds an ErrorResult for a failed ImageRequest, taking the image from the first provider lambda
 * that returns non-null.
 */
package unnamed

object ErrorResolver {
  @JvmField
  val defaultMapper: (ImageRequest) -> CanvasDrawable? = { _ -> null }

  @JvmStatic
  fun resolveError(request: ImageRequest, e: Throwable): ErrorResult {
    // MissingDataException tries four providers in order; any other error tries two. If every
    // provider returns null, the image is null.
    if (e is MissingDataException) {
      val config = request.z
      val image = request.t.invoke(request)
        ?: config.j.invoke(request)
        ?: request.s.invoke(request)
        ?: config.i.invoke(request)
      return ErrorResult(image = image, request = request, throwable = e)
    }

    val image =
      request.s.invoke(request)
        ?: request.z.i.invoke(request)
    return ErrorResult(image = image, request = request, throwable = e)
  }

  @JvmStatic
  fun isExtremeValue(value: Int): Boolean {
    // True only at the two Int bounds.
    return value == Int.MIN_VALUE || value == Int.MAX_VALUE
  }
}
