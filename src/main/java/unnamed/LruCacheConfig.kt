package unnamed

object LruCacheConfig {
  @JvmField
  val DEFAULT_SIZE: Dimensions = Dimensions(4096, 4096)

  /**
   * The value is discarded, so only the side effects of constructing it remain.
   */
  init {
    // created once and not kept
    Dimensions(2048, 65535)
  }
}
