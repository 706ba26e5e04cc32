package unnamed

import android.graphics.Bitmap

public abstract class BitmapTransformation {
  /**
   * Returns a stable key that uniquely identifies this transformation configuration.
   * Different instances of the same transformation with the same configuration
   * must produce the same key.
   */
  public abstract fun cacheKey(): String

  /**
   * Transforms the given bitmap.
   *
   * @param input The source bitmap to transform.
   * @param size The target size.
   * @return The transformed bitmap.
   */
  public abstract suspend fun transform(
    input: Bitmap,
    size: ImageSize,
  ): Bitmap

  /**
   * Equality and hashing both come from cacheKey, so separate instances with the same
   * configuration compare equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other ||
      (other is BitmapTransformation && this.cacheKey() == other.cacheKey())

  override fun hashCode(): Int = cacheKey().hashCode()

  /**
   * The printed form exposes the key that drives equality.
   */
  override fun toString(): String = "${this::class.simpleName}(cacheKey=${cacheKey()})"
}
