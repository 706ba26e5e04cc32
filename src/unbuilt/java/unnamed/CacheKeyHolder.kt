package unnamed

/**
 * Key whose default value is a 4096 by 4096 size.
 */
internal object CacheKeyHolder {
	/**
	 * Pixel units, and 4096 applies when the options set no value.
	 */
	@JvmField
	val cacheKey: Options.TypedKey<MaxSize> = Options.TypedKey(
		MaxSize(
			Length.Px(4096),
			Length.Px(4096)
		)
	)
}
